<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE mapper PUBLIC "-//mybatis.org//DTD Mapper 3.0//EN" "http://mybatis.org/dtd/mybatis-3-mapper.dtd">
<mapper namespace="[=daoPackage].[=daoClass]">

    <sql id="columns">
        SELECT ID, <#list detailList as d>[=d.dbField], </#list>DELETE_FLAG, CREATE_USER, CREATE_TIME, UPDATE_USER, UPDATE_TIME
        FROM [=dbName]
    </sql>

    <select id="list" resultType="[=boPackage].[=boClass]">
        <include refid="columns"/>
        <where>
            DELETE_FLAG = 0
<#list detailList as d>
<#if d.type == "String">
            <if test="[=d.field] != null and [=d.field] != ''">AND [=d.dbField] LIKE CONCAT('%', #{[=d.field]}, '%')</if>
<#else>
            <if test="[=d.field] != null">AND [=d.dbField] = #{[=d.field]}</if>
</#if>
</#list>
        </where>
        ORDER BY ID
    </select>

    <select id="selectById" resultType="[=boPackage].[=boClass]">
        <include refid="columns"/>
        WHERE ID = #{id}
    </select>

    <insert id="insert">
        INSERT INTO [=dbName] (ID, <#list detailList as d>[=d.dbField], </#list>DELETE_FLAG, CREATE_USER, CREATE_TIME, UPDATE_USER, UPDATE_TIME)
        VALUES (#{id}, <#list detailList as d>#{[=d.field]}, </#list>#{deleteFlag}, #{createUser}, #{createTime}, #{updateUser}, #{updateTime})
    </insert>

    <update id="update">
        UPDATE [=dbName]
        <set>
<#list detailList as d>
            <if test="[=d.field] != null">[=d.dbField] = #{[=d.field]},</if>
</#list>
            <if test="deleteFlag != null">DELETE_FLAG = #{deleteFlag},</if>
            <if test="updateUser != null">UPDATE_USER = #{updateUser},</if>
            <if test="updateTime != null">UPDATE_TIME = #{updateTime},</if>
        </set>
        WHERE ID = #{id}
    </update>
</mapper>
