/*
 * Describes a paging request: 1-based page number, page size, and ordered sort columns.
 */
package im.dart.boot.spring.service.data;

import lombok.Data;

import java.util.LinkedHashSet;

@Data
public class ReqPageData<T> {
	private long page;
	private long size;
	private LinkedHashSet<Sort> sorts;

	@Data
	public static class Sort {
		private String filed;
		private boolean asc;
	}
}
