/*
 * Declares listing every entity and checking whether an identifier exists.
 */
package im.dart.boot.spring.service.itfc;

import java.util.List;

public interface IBaseService<ID, T> {
	List<T> findAll();

	boolean existsById(ID id);
}
