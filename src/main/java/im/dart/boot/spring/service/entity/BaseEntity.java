/*
 * Gives entities created, updated and createday fields, while each subclass supplies its
 * identifier.
 */
package im.dart.boot.spring.service.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public abstract class BaseEntity {
	private Long created;
	private Long updated;
	private Long createday;

	public abstract Serializable getId();
}
