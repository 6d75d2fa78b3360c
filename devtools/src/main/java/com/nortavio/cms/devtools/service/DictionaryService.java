package com.nortavio.cms.devtools.service;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDeleteDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoAddDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoEditDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DictionaryDetailVo;
import com.nortavio.cms.devtools.pojo.vo.DictionaryDoListVo;
import com.nortavio.cms.devtools.pojo.vo.DictionaryEditVo;
import com.nortavio.core.lang.LoginUser;

/**
 * Manages dictionaries. Each write method takes the acting LoginUser along with its request.
 * Delete is a soft delete, so rows are marked rather than removed. edit returns the data an edit
 * form needs, and detail returns the view data; both look up by string id.
 */
public interface DictionaryService {
    /**
     * 获取多个字典列表
     *
     * @param dto 请求参数
     * @return DataTableVo<DictionaryDoListVo>
     */
    DataTableVo<DictionaryDoListVo> doList(DataTableDto<DictionaryDoListDto> dto);
    /**
     * 添加多个字典
     *
     * @param dto  请求参数
     * @param user 默认用户实例
     */
    void doAdd(DictionaryDoAddDto dto, LoginUser user);
    /**
    * 获取编辑多个字典需要的数据详情
    *
    * @param id 字典ID
    * @return DictionaryEditVo
    */
    DictionaryEditVo edit(String id);
    /**
     * 编辑多个字典
     *
     * @param dto  请求参数
     * @param user 默认用户实例
     */
    void doEdit(DictionaryDoEditDto dto, LoginUser user);
    /**
     * 多个字典详情
     *
     * @param id 字典主键
     * @return DictionaryDetailVo
     */
    DictionaryDetailVo detail(String id);
    /**
     * 软删除多个字典
     *
     * @param dto  请求参数
     * @param user 默认用户实例
     */
    void delete(DictionaryDeleteDto dto, LoginUser user);
}
