package com.nortavio.cms.system.dao;

import com.nortavio.cms.system.pojo.bo.DictionaryBo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 数据字典
 */
@Mapper
public interface DictionaryDao {

    /**
     * Entries not deleted that match the fields set in bo.
     */
    List<DictionaryBo> list(DictionaryBo bo);

    /**
     * The entry not deleted with the name and code of bo.
     */
    DictionaryBo selectOne(DictionaryBo bo);

    void insert(DictionaryBo bo);

    DictionaryBo selectById(String id);

    /**
     * Writes only the fields set in bo.
     */
    void update(DictionaryBo bo);
}
