/*
 * Abstract contract with one operation, deleteAll, implemented by AlertCategoryDaoImpl.
 */
package com.elverel.app.data.local.db;

public abstract class AlertCategoryDao {

    public abstract void deleteAll();
}
