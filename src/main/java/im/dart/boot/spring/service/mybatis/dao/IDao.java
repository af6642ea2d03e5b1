/*
 * Gives each entity mapper MyBatis-Plus's generic CRUD methods through BaseMapper.
 */
package im.dart.boot.spring.service.mybatis.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface IDao<T> extends BaseMapper<T> {
}
