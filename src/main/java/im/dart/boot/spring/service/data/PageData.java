/*
 * Holds one page of rows alongside the total row count.
 */
package im.dart.boot.spring.service.data;

import lombok.Data;

import java.util.List;

@Data
public class PageData<T> {
	private long total;
	private List<T> data;
}
