/*
 * Declares the scheduled-job listing: ScheduleDoListDto parameters go in wrapped in DataTableDto,
 * and ScheduleDoListVo rows, each holding a job and its trigger, come back in DataTableVo.
 */
package com.nortavio.cms.devtools.service;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.devtools.pojo.dto.ScheduleDoListDto;
import com.nortavio.cms.devtools.pojo.vo.ScheduleDoListVo;

public interface ScheduleService {
    /**
     * 获取定时任务列表
     *
     * @param dto 表格请求参数
     * @return 表格响应实例
     */
    DataTableVo<ScheduleDoListVo> doList(DataTableDto<ScheduleDoListDto> dto);
}
