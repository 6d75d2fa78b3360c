/*
 * Lists scheduled jobs and pauses or resumes them. Listing goes through ScheduleService and its
 * DataTableVo page. Pause and resume bypass that service and act directly on ScheduleManager. The
 * job class name from the request is first turned into a Job class, and then the class and job
 * group pick the job to change.
 */
package com.nortavio.cms.devtools.controller;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.quartz.ScheduleManager;
import com.nortavio.cms.core.support.BaseController;
import com.nortavio.cms.devtools.pojo.dto.ScheduleDoListDto;
import com.nortavio.cms.devtools.pojo.dto.SchedulePauseDto;
import com.nortavio.cms.devtools.pojo.dto.ScheduleResumeDto;
import com.nortavio.cms.devtools.pojo.vo.ScheduleDoListVo;
import com.nortavio.cms.devtools.service.ScheduleService;
import com.nortavio.core.annotation.Auth;
import com.nortavio.core.lang.Resp;

import org.quartz.Job;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 定时任务
 */
@Controller
@RequestMapping("devtools/schedule")
public class ScheduleController extends BaseController {

    private final static Logger log = LoggerFactory.getLogger(ScheduleController.class);

    @Autowired
    private ScheduleService scheduleService;

    /**
     * Only pause and resume use this, and listing never touches it.
     */
    @Autowired
    private ScheduleManager manager;

    @Auth(text = "定时任务", parent = "Devtools", type = "MENU", sort = 4)
    @RequestMapping("list")
    public ModelAndView list() {
        return template("devtools/schedule/list");
    }

    @Auth(text = "定时任务列表", parent = "DevtoolsScheduleList", sort = 1)
    @RequestMapping("doList")
    @ResponseBody
    public Resp doList(@RequestBody DataTableDto<ScheduleDoListDto> req) {
        DataTableVo<ScheduleDoListVo> vo = scheduleService.doList(req);
        return success(vo);
    }

    @Auth(text = "暂停定时任务", parent = "DevtoolsScheduleList", sort = 2)
    @RequestMapping("pause")
    @ResponseBody
    public Resp pause(@RequestBody SchedulePauseDto req) {
        // convert must run first because pauseJob takes a Job class, not a name. Both the name and
        // jobGroup come straight from the JSON body.
        Class<? extends Job> clazz = manager.convert(req.getJobClassName());
        manager.pauseJob(clazz, req.getJobGroup());
        return success();
    }

    @Auth(text = "恢复定时任务", parent = "DevtoolsScheduleList", sort = 3)
    @RequestMapping("resume")
    @ResponseBody
    public Resp resume(@RequestBody ScheduleResumeDto req) {
        Class<? extends Job> clazz = manager.convert(req.getJobClassName());
        // This mirrors pause: the same conversion and the same class plus group key are passed to
        // resumeJob.
        manager.resumeJob(clazz, req.getJobGroup());
        return success();
    }

}
