/*
 * Base for services backed by a MyBatis-Plus mapper, whose findByPage fetches every row ordered by
 * the requested columns, then slices one page in memory.
 */
package im.dart.boot.spring.service.mybatis.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ReflectionKit;

import im.dart.boot.spring.service.data.PageData;
import im.dart.boot.spring.service.data.ReqPageData;
import im.dart.boot.spring.service.mybatis.dao.IDao;

import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;

public abstract class IServiceImpl<ID, T, D extends IDao<T>> {
	@Autowired
	protected D dao;

	/**
	 * Index 1 picks T out of <ID, T, D> on the concrete subclass.
	 */
	protected Class<T> entityClass = (Class<T>) ReflectionKit.getSuperClassGenericType(getClass(), IServiceImpl.class, 1);

	public PageData<T> findByPage(ReqPageData<T> req) {
		QueryWrapper<T> q = new QueryWrapper<>();
		req.getSorts().forEach(sort -> q.orderBy(true, sort.isAsc(), sort.getFiled()));
		List<T> rows = dao.selectList(q);
		PageData<T> page = new PageData<>();
		page.setTotal(rows.size());
		// Page is 1-based, so page 2 with size 2 skips 2 rows and keeps the next 2; total still
		// counts every fetched row.
		page.setData(rows.stream().skip((req.getPage() - 1) * req.getSize()).limit(req.getSize()).toList());
		return page;
	}
}
