/*
 * Declares generic lookup, listing, query-by-example, save and remove operations for entity T
 * keyed by a serializable ID.
 */
package dao.generic;

import java.io.Serializable;
import java.util.List;

public interface GenericDAO <T, ID extends Serializable>
{
    T findById(ID id, boolean lock);
 
    List<T> findAll();
 
    List<T> findByExample(T exampleInstance);
 
    T makePersistent(T entity);
 
    void makeTransient(T entity);
}
