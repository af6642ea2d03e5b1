/*
 * Adds default ordering, counting and existence queries to the inherited generic MyBatis-Plus
 * service, for entities that extend BaseEntity. Each query builds a lambda wrapper over the
 * inherited entityClass and runs it through the inherited dao. Paged reads are sorted
 * newest-updated first, then newest-created, unless the request already names sorts, which is the
 * same order findAll uses.
 */
package im.dart.boot.spring.service.mybatis.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

import im.dart.boot.common.util.Checker;
import im.dart.boot.spring.service.data.PageData;
import im.dart.boot.spring.service.data.ReqPageData;
import im.dart.boot.spring.service.entity.BaseEntity;
import im.dart.boot.spring.service.itfc.IBaseService;
import im.dart.boot.spring.service.mybatis.dao.IDao;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class IBaseServiceImpl<
	ID extends Serializable, // Services ID Type
	T extends BaseEntity,
	D extends IDao<T>>
	extends IServiceImpl<ID, T, D>
	implements IBaseService<ID, T> {

	// Default page ordering: newest updated first, then newest created
	private LinkedHashSet<ReqPageData.Sort> sorts = new LinkedHashSet<>();

	/**
	 * Builds the two descending sorts once per instance; insertion order makes updated the primary
	 * key and created the tiebreaker.
	 */
	public IBaseServiceImpl() {
		ReqPageData.Sort byUpdated = new ReqPageData.Sort();
		byUpdated.setAsc(false);
		byUpdated.setFiled("updated");
		ReqPageData.Sort byCreated = new ReqPageData.Sort();
		byCreated.setAsc(false);
		byCreated.setFiled("created");

		sorts.add(byUpdated);
		sorts.add(byCreated);
	}

	@Override
	public List<T> findAll() {
		LambdaQueryWrapper<T> q = Wrappers.lambdaQuery(entityClass);
		q.orderByDesc(BaseEntity::getUpdated);
		q.orderByDesc(BaseEntity::getCreated);
		return dao.selectList(q);
	}

	@Override
	public PageData<T> findByPage(ReqPageData<T> req) {
		// Only an empty sort list is replaced, so caller-supplied sorts win; the request is
		// changed in place before the parent runs the query.
		if (Checker.isEmpty(req.getSorts())) {
			req.setSorts(sorts);
		}
		return super.findByPage(req);
	}

	/**
	 * Matches createday exactly, while count filters on a range of created.
	 */
	public long countDay(long day) {
		LambdaQueryWrapper<T> q = Wrappers.lambdaQuery(entityClass);
		q.eq(BaseEntity::getCreateday, day);
		return dao.selectCount(q);
	}

	/**
	 * Both bounds are inclusive, so start 100 and end 200 count rows created at 100 and at 200.
	 */
	public long count(long start, long end) {
		LambdaQueryWrapper<T> q = Wrappers.lambdaQuery(entityClass);
		q.ge(BaseEntity::getCreated, start);
		q.le(BaseEntity::getCreated, end);
		return dao.selectCount(q);
	}

	@Override
	public boolean existsById(ID id) {
		LambdaQueryWrapper<T> q = Wrappers.lambdaQuery(entityClass);
		q.eq(BaseEntity::getId, id);
		return dao.exists(q);
	}

	public boolean exists(QueryWrapper<T> query) {
		return dao.exists(query);
	}

	public boolean exists(LambdaQueryWrapper<T> query) {
		return dao.exists(query);
	}
}
