CREATE TABLE [=dbName] (
    ID VARCHAR(32) NOT NULL COMMENT 'ID',
<#list detailList as d>
    [=d.dbField] [=d.dbType] COMMENT '[=d.comment?replace("'", "''")]',
</#list>
    DELETE_FLAG INT DEFAULT 0 COMMENT '删除标记',
    CREATE_USER VARCHAR(32) COMMENT '创建者',
    CREATE_TIME DATETIME COMMENT '创建时间',
    UPDATE_USER VARCHAR(32) COMMENT '更新者',
    UPDATE_TIME DATETIME COMMENT '更新时间',
    PRIMARY KEY (ID)
) COMMENT = '[=comment?replace("'", "''")]';

CREATE SEQUENCE SEQ_[=dbName] START WITH 1000;
