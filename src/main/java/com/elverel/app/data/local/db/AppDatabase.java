package com.elverel.app.data.local.db;

/**
 * One abstract getter per DAO. A concrete subclass supplies each instance.
 */
public abstract class AppDatabase extends f.r.e_2{

	public abstract AlertCategoryDao getAlertCategoryDao();

	public abstract RecentAccountDao getRecentAccountDao();

	public abstract RecentIndustryDao getRecentIndustryDao();

	public abstract RecentNetworkDao getRecentNetworkDao();

	public abstract RecentServiceLineDao getRecentServiceLineDao();

	public abstract UserDao getUserDao();
}
