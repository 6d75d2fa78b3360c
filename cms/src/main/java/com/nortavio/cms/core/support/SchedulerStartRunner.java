/*
 * After the Spring context starts, registers a Quartz job with ScheduleManager for each bean
 * annotated with SchedulerJob, using the group and cron from the annotation. setApplicationContext
 * stores the context before run uses it.
 */
package com.nortavio.cms.core.support;

import com.nortavio.cms.core.annotation.SchedulerJob;
import com.nortavio.cms.core.quartz.ScheduleManager;

import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 程序启动后检查定时任务并注册
 */
@Component
public class SchedulerStartRunner implements ApplicationRunner, ApplicationContextAware {
	private static final Logger log = LoggerFactory.getLogger(SchedulerStartRunner.class);
	
	private static final String CGLIB = "$$EnhancerBySpringCGLIB$$";
	
	private ApplicationContext context;
	
	@Autowired
	private ScheduleManager manager;
	
	@Override
	public void setApplicationContext(ApplicationContext ac)
			throws BeansException {
		this.context = ac;
	}

	@Override
	public void run(ApplicationArguments args) throws Exception {
		Map<String, Object> beans = context.getBeansWithAnnotation(SchedulerJob.class);
		Iterator<String> it = beans.keySet().iterator();
		while (it.hasNext()) {
			@SuppressWarnings("rawtypes")
			Class clazz = beans.get(it.next()).getClass();
			// CGLIB代理类取回原始类
			if (clazz.getName().contains(CGLIB)) {
				// Strips the CGLIB proxy suffix so the annotation is read from, and the job
				// registered under, the user class; e.g. com.a.FooJob$$EnhancerBySpringCGLIB$$1f2e
				// becomes com.a.FooJob.
				clazz = Class.forName(clazz.getName().substring(0, clazz.getName().indexOf(CGLIB)));
			}
			SchedulerJob job = (SchedulerJob) clazz.getAnnotation(SchedulerJob.class);
			// A job that already exists for this class and group is only logged, so restarts add
			// no duplicates and keep the stored schedule rather than the annotation's current
			// cron.
			if (!manager.checkExists(clazz, job.group())) {
				manager.addJob(clazz, job.group(), job.cron());
				log.debug("新增定时任务[{}]", clazz.getName());
			} else {
				log.debug("已有定时任务[{}]", clazz.getName());
			}
		}
	}
}
