/*
 * Builds the DataTables response from a query result: it echoes draw, takes the total from
 * PageHelper's PageInfo and copies each row into the requested type with BeanUtil.build.
 */
package com.nortavio.cms.core.support;

import com.github.pagehelper.PageInfo;
import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.core.lang.BaseObject;
import com.nortavio.core.support.AbstractService;
import com.nortavio.core.util.BeanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Service基类 
 */
public abstract class BaseService extends AbstractService {

	/**
	 * 构建DataTable返回对象
	 * @param req 请求(含第N次请求draw)
	 * @param list 结果
	 * @param clazz 返回数据类型
	 * @return DataTableVo
	 */
	protected <F extends BaseObject, T extends BaseObject> DataTableVo<T> dataTable(
			DataTableDto req, List<F> list, Class<T> clazz) {
		DataTableVo<T> vo = new DataTableVo<T>();
		vo.setDraw(req.getDraw());
		
		// For a PageHelper page, total is the full match count, e.g. 95 for a 10-row page; for a
		// plain list it is the list size. Filtered is set equal to total.
		PageInfo<F> pageInfo = new PageInfo<F>(list);
		vo.setRecordsTotal(pageInfo.getTotal());
		vo.setRecordsFiltered(pageInfo.getTotal());
		
		List<T> data = new ArrayList<T>();
		for (F f : list) {
			data.add(BeanUtil.build(f, clazz));
		}
		vo.setData(data);
		return vo;
	}
}
