package com.elverel.app.data.local.db;

/**
 * One abstract getter per DAO. A concrete subclass supplies each instance.
 */
public abstract class AppDatabase extends androidx.room.RoomDatabase {

	public abstract AlertCategoryDao alertCategoryDao();

	public abstract RecentAccountDao recentAccountDao();

	public abstract RecentIndustryDao recentIndustryDao();

	public abstract RecentNetworkDao recentNetworkDao();

	public abstract RecentServiceLineDao recentServiceLineDao();

	public abstract UserDao userDao();
}
