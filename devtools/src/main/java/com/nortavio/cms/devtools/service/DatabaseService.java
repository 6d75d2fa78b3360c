/*
 * Declares the data-table listing: DatabaseDoListDto parameters go in wrapped in DataTableDto, and
 * DatabaseDoListVo rows come back wrapped in DataTableVo.
 */
package com.nortavio.cms.devtools.service;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.devtools.pojo.dto.DatabaseDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DatabaseDoListVo;

public interface DatabaseService {
    /**
     * 获取全部数据表列表
     *
     * @param dto 请求参数
     * @return DataTableVo<DatabaseDoListVo>
     */
    DataTableVo<DatabaseDoListVo> doList(DataTableDto<DatabaseDoListDto> dto);
}
