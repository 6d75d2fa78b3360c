/*
 * Serves a paged listing from DatabaseDao. doList turns the request's row offset and page size
 * into a page number and starts paging through the inherited startPage. It then queries with the
 * request's filter parameter and wraps the rows with dataTable.
 */
package com.nortavio.cms.devtools.service.impl;

import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseService;
import com.nortavio.cms.devtools.dao.DatabaseDao;
import com.nortavio.cms.devtools.pojo.dto.DatabaseDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DatabaseDoListVo;
import com.nortavio.cms.devtools.service.DatabaseService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DatabaseServiceImpl extends BaseService implements DatabaseService {

	private static final Logger log = LoggerFactory.getLogger(DatabaseServiceImpl.class);
	@Autowired
	private DatabaseDao databaseDao;

	@Override
	public DataTableVo<DatabaseDoListVo> doList(DataTableDto<DatabaseDoListDto> req) {
		// The page number is start / length + 1, so start 20 with length 10 gives page 3. A length
		// of 0 or less skips startPage, which also avoids dividing by zero.
		if (req.getLength() > 0) {
			startPage(req.getStart() / req.getLength() + 1, req.getLength());
		}
		List<DatabaseDoListVo> list = databaseDao.list(req.getParam());
		return dataTable(req, list, DatabaseDoListVo.class);
	}

}
