/*
 * MyBatis builds the implementation of this mapper from @Mapper, and list returns ScheduleDoListVo
 * rows matching the given filter DTO.
 */
package com.nortavio.cms.devtools.dao;

import com.nortavio.cms.devtools.pojo.dto.ScheduleDoListDto;
import com.nortavio.cms.devtools.pojo.vo.ScheduleDoListVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * @description 定时任务
 */
@Mapper
public interface ScheduleDao {

    List<ScheduleDoListVo> list(ScheduleDoListDto req);

}
