/*
 * Builds one page of schedule rows for a data table. Paging is set up with startPage, ScheduleDao
 * lists the rows, and PageInfo reads the total count from that list. The start, previous and next
 * fire times are then turned from millisecond strings into formatted dates. The rows go back
 * together with the caller's draw value.
 */
package com.nortavio.cms.devtools.service.impl;

import com.github.pagehelper.PageInfo;
import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseService;
import com.nortavio.cms.devtools.dao.ScheduleDao;
import com.nortavio.cms.devtools.pojo.dto.ScheduleDoListDto;
import com.nortavio.cms.devtools.pojo.vo.ScheduleDoListVo;
import com.nortavio.cms.devtools.service.ScheduleService;
import com.nortavio.core.util.BeanUtil;
import com.nortavio.core.util.DateUtil;
import com.nortavio.core.util.StringUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleServiceImpl extends BaseService implements ScheduleService {

    private static final Logger log = LoggerFactory.getLogger(ScheduleServiceImpl.class);
    @Autowired
    private ScheduleDao scheduleDao;

    @Override
    public DataTableVo<ScheduleDoListVo> doList(DataTableDto<ScheduleDoListDto> req) {
        ScheduleDoListDto bo = BeanUtil.build(req.getParam(), ScheduleDoListDto.class);

        // page number is 1-based, derived from the row offset
        if (req.getLength() > 0) {
            // The page number is worked out from the offset: start 30 with length 15 gives page 3.
            // A length of 0 or less skips paging.
            startPage(req.getStart() / req.getLength() + 1, req.getLength());
        }

        List<ScheduleDoListVo> list = scheduleDao.list(bo);
        DataTableVo vo =  new DataTableVo<>();
        vo.setDraw(req.getDraw());

        // PageInfo wraps the DAO's list as returned. Its single total fills both recordsTotal and
        // recordsFiltered, so filtered and unfiltered counts are always equal here.
        PageInfo pageInfo = new PageInfo(list);
        vo.setRecordsTotal(pageInfo.getTotal());
        vo.setRecordsFiltered(pageInfo.getTotal());

        // times come back as epoch milliseconds; convert them to formatted dates
        List<ScheduleDoListVo> data = new ArrayList();
        for (ScheduleDoListVo tmp : list) {
            // Blank times are left as they are. A numeric string such as "0" becomes the formatted
            // epoch start. A non-numeric value makes Long.parseLong throw NumberFormatException
            // out of doList.
            if (StringUtil.isNoneBlank(tmp.getStartTime())) tmp.setStartTime(DateUtil.toString(new Timestamp(Long.parseLong(tmp.getStartTime()))));
            if (StringUtil.isNoneBlank(tmp.getPrevFireTime())) tmp.setPrevFireTime(DateUtil.toString(new Timestamp(Long.parseLong(tmp.getPrevFireTime()))));
            if (StringUtil.isNoneBlank(tmp.getNextFireTime())) tmp.setNextFireTime(DateUtil.toString(new Timestamp(Long.parseLong(tmp.getNextFireTime()))));

            // Rows are changed in place and then collected, so data holds the same objects and
            // order as the DAO list.
            data.add(tmp);
        }

        vo.setData(data);
        return vo;
    }

}
