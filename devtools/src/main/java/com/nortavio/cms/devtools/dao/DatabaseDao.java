/*
 * MyBatis builds the implementation of this mapper from @Mapper, and list returns DatabaseDoListVo
 * rows matching the given filter DTO.
 */
package com.nortavio.cms.devtools.dao;

import com.nortavio.cms.devtools.pojo.dto.DatabaseDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DatabaseDoListVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * @description 数据库
 */
@Mapper
public interface DatabaseDao {

    List<DatabaseDoListVo> list(DatabaseDoListDto req);

}
