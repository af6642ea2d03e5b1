/*
 * Boots a Spring context with a Note entity, its mapper and a service on top, then checks listing,
 * paging with sorting, counting and existence against stored data whose ids list in the order 3,
 * 2, 1, 4.
 */
package im.dart.boot.spring.service.mybatis.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import im.dart.boot.spring.service.data.ReqPageData;
import im.dart.boot.spring.service.entity.BaseEntity;
import im.dart.boot.spring.service.mybatis.dao.IDao;

import lombok.Data;
import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;

import java.util.LinkedHashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class IBaseServiceImplTest {
	@SpringBootApplication
	@Import(NoteService.class)
	static class App {
	}

	@Data
	static class Note extends BaseEntity {
		private Long id;
	}

	@Mapper
	interface NoteDao extends IDao<Note> {
	}

	static class NoteService extends IBaseServiceImpl<Long, Note, NoteDao> {
	}

	@Autowired
	NoteService service;

	/**
	 * Reduces results to ids so order can be compared directly.
	 */
	List<Long> ids(List<Note> notes) {
		return notes.stream().map(Note::getId).toList();
	}

	@Test
	void lists() {
		assertEquals(List.of(3L, 2L, 1L, 4L), ids(service.findAll()));
		ReqPageData<Note> req = new ReqPageData<>();
		req.setPage(1);
		req.setSize(2);
		// With no sort set, page 1 of size 2 keeps the first two listed rows.
		assertEquals(List.of(3L, 2L), ids(service.findByPage(req).getData()));
		ReqPageData.Sort sort = new ReqPageData.Sort();
		sort.setFiled("created");
		sort.setAsc(true);
		req.setSorts(new LinkedHashSet<>(List.of(sort)));
		// Sorting by created ascending and asking for page 2 should yield ids 2 and 4, while total
		// still counts all four rows.
		req.setPage(2);
		var page = service.findByPage(req);
		assertEquals(List.of(2L, 4L), ids(page.getData()));
		assertEquals(4, page.getTotal());
	}

	@Test
	void counts() {
		// countDay(1) expects two notes; count(100, 200) expects three.
		assertEquals(2, service.countDay(1));
		assertEquals(3, service.count(100, 200));
	}

	@Test
	void exists() {
		assertTrue(service.existsById(2L));
		assertFalse(service.existsById(9L));
		assertTrue(service.exists(new QueryWrapper<Note>().eq("createday", 2)));
	}
}
