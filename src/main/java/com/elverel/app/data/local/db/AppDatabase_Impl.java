/*
 * Opens the app's SQLite database through Room for six tables, creates one data-access object per
 * table on demand, and can empty every table at once. createOpenHelper gives Room an open-helper
 * callback whose delegate creates or drops the tables, checks after a migration that each table
 * matches the expected schema, and, on open, stores the database handle and starts change tracking
 * before running any registered callbacks. The volatile DAO fields are shared state that is filled
 * on first request under this instance's lock. clearAllTables must run off the main thread and
 * deletes everything in one transaction.
 */
package com.elverel.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile, so a reference written inside the synchronized block is seen by
   * threads that read it on the unlocked fast path.
   */
  private volatile AlertCategoryDao _alertCategoryDao;

  private volatile UserDao _userDao;

  private volatile RecentAccountDao _recentAccountDao;

  private volatile RecentIndustryDao _recentIndustryDao;

  private volatile RecentServiceLineDao _recentServiceLineDao;

  private volatile RecentNetworkDao _recentNetworkDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These are the tables whose changes the tracker watches; a table missing from this list would
    // not notify observers of its queries when its rows change.
    return new InvalidationTracker(this, "AlertCategory", "User", "RecentAccount", "RecentIndustry", "RecentNetwork", "RecentServiceLine");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 18 is the schema version this code expects; the open helper compares it with the version
    // stored in the file to decide whether to create, upgrade or simply open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and the key here must agree with the checks in
        // validateMigration, or a migrated database that copies this layout still fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlertCategory` (`color_code` TEXT NOT NULL, `alertimage` TEXT NOT NULL, `rank` INTEGER NOT NULL, `logo` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SQLite assigns id when a row is inserted without one; every other column is NOT NULL, so
        // an insert must provide a value for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `personaid` INTEGER NOT NULL, `active` INTEGER NOT NULL, `persona` TEXT NOT NULL, `appName` TEXT NOT NULL, `receipt` TEXT NOT NULL, `companiescount` INTEGER NOT NULL, `notifyemail` TEXT NOT NULL, `promotioncode` TEXT NOT NULL, `industriescount` INTEGER NOT NULL, `token` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `industriesexist` TEXT NOT NULL, `plan` TEXT NOT NULL, `twitterusername` TEXT NOT NULL, `fullname` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `companiesexist` TEXT NOT NULL, `message` TEXT NOT NULL, `email` TEXT NOT NULL, `linkedinusername` TEXT NOT NULL, `subscription` TEXT NOT NULL, `username` TEXT NOT NULL, `profilepic` TEXT NOT NULL, `skipOnBoarding` INTEGER NOT NULL, `userType` TEXT NOT NULL, `isSalesforceSync` INTEGER NOT NULL, `twitterToken` TEXT NOT NULL, `twitterSecret` TEXT NOT NULL, `mfarequired` INTEGER NOT NULL, `refresh_token` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `usercompany` TEXT NOT NULL)");
        // RecentAccount is keyed on company_id, so a second row with the same company_id conflicts
        // with the first; created_at and modified_at are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentAccount` (`company_name` TEXT NOT NULL, `company_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`company_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentIndustry` (`industry_name` TEXT NOT NULL, `industry_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`industry_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentNetwork` (`network_name` TEXT NOT NULL, `network_type` TEXT NOT NULL, `network_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`network_id`))");
        // Same layout as RecentIndustry plus a pagination column, and also keyed on industry_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentServiceLine` (`industry_name` TEXT NOT NULL, `industry_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `pagination` INTEGER NOT NULL, PRIMARY KEY(`industry_id`))");
        // room_master_table keeps the schema identity hash that is checked against the first hash
        // string passed to RoomOpenHelper when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"281e9abd01c3d3d208680eebff896e94\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped; room_master_table stays, and createAllTables
        // later overwrites its single row.
        _db.execSQL("DROP TABLE IF EXISTS `AlertCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentIndustry`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentNetwork`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentServiceLine`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered; otherwise the size is read once
        // and each callback runs in list order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before callbacks run, so both
        // already see an open database.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table an expected TableInfo is built and compared with the schema read from the
        // file, and the first table that differs throws. Each column takes a name, a type, a NOT
        // NULL flag and its position in the primary key, where 0 means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAlertCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsAlertCategory.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0));
        _columnsAlertCategory.put("alertimage", new TableInfo.Column("alertimage", "TEXT", true, 0));
        _columnsAlertCategory.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsAlertCategory.put("logo", new TableInfo.Column("logo", "TEXT", true, 0));
        // Position 1 makes id the first and only primary-key column, which matches PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsAlertCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlertCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        // The foreign-key and index sets are empty, so an extra foreign key or index found in the
        // file makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertCategory = new TableInfo("AlertCategory", _columnsAlertCategory, _foreignKeysAlertCategory, _indicesAlertCategory);
        // Reads the columns, foreign keys and indices that the file actually has for
        // AlertCategory.
        final TableInfo _existingAlertCategory = TableInfo.read(_db, "AlertCategory");
        // Any difference aborts the open. For example, if a migration added alertimage as nullable
        // TEXT, its NOT NULL flag is false instead of true, equals returns false, and
        // IllegalStateException is thrown showing both the expected and the found schema.
        if (!_infoAlertCategory.equals(_existingAlertCategory)) {
          throw new IllegalStateException("Migration didn't properly handle AlertCategory(com.elverel.app.data.models.AlertCategory).\n"
                  + " Expected:\n" + _infoAlertCategory + "\n"
                  + " Found:\n" + _existingAlertCategory);
        }
        // User has 36 columns, which is also the map's initial capacity; only id is in the primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(36);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsUser.put("personaid", new TableInfo.Column("personaid", "INTEGER", true, 0));
        _columnsUser.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsUser.put("persona", new TableInfo.Column("persona", "TEXT", true, 0));
        _columnsUser.put("appName", new TableInfo.Column("appName", "TEXT", true, 0));
        _columnsUser.put("receipt", new TableInfo.Column("receipt", "TEXT", true, 0));
        _columnsUser.put("companiescount", new TableInfo.Column("companiescount", "INTEGER", true, 0));
        _columnsUser.put("notifyemail", new TableInfo.Column("notifyemail", "TEXT", true, 0));
        _columnsUser.put("promotioncode", new TableInfo.Column("promotioncode", "TEXT", true, 0));
        _columnsUser.put("industriescount", new TableInfo.Column("industriescount", "INTEGER", true, 0));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsUser.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0));
        _columnsUser.put("industriesexist", new TableInfo.Column("industriesexist", "TEXT", true, 0));
        _columnsUser.put("plan", new TableInfo.Column("plan", "TEXT", true, 0));
        _columnsUser.put("twitterusername", new TableInfo.Column("twitterusername", "TEXT", true, 0));
        _columnsUser.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 0));
        _columnsUser.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", true, 0));
        _columnsUser.put("companiesexist", new TableInfo.Column("companiesexist", "TEXT", true, 0));
        _columnsUser.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsUser.put("linkedinusername", new TableInfo.Column("linkedinusername", "TEXT", true, 0));
        _columnsUser.put("subscription", new TableInfo.Column("subscription", "TEXT", true, 0));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        _columnsUser.put("profilepic", new TableInfo.Column("profilepic", "TEXT", true, 0));
        // Columns declared INTEGER must also be INTEGER in the file; a migration that created one
        // of them as TEXT would fail this check.
        _columnsUser.put("skipOnBoarding", new TableInfo.Column("skipOnBoarding", "INTEGER", true, 0));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", true, 0));
        _columnsUser.put("isSalesforceSync", new TableInfo.Column("isSalesforceSync", "INTEGER", true, 0));
        _columnsUser.put("twitterToken", new TableInfo.Column("twitterToken", "TEXT", true, 0));
        _columnsUser.put("twitterSecret", new TableInfo.Column("twitterSecret", "TEXT", true, 0));
        _columnsUser.put("mfarequired", new TableInfo.Column("mfarequired", "INTEGER", true, 0));
        _columnsUser.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0));
        _columnsUser.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0));
        _columnsUser.put("usercompany", new TableInfo.Column("usercompany", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.elverel.app.data.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Same check for RecentAccount, whose key column is company_id rather than id.
        final HashMap<String, TableInfo.Column> _columnsRecentAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentAccount.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0));
        _columnsRecentAccount.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 1));
        _columnsRecentAccount.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsRecentAccount.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsRecentAccount.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAccount = new TableInfo("RecentAccount", _columnsRecentAccount, _foreignKeysRecentAccount, _indicesRecentAccount);
        final TableInfo _existingRecentAccount = TableInfo.read(_db, "RecentAccount");
        if (!_infoRecentAccount.equals(_existingRecentAccount)) {
          throw new IllegalStateException("Migration didn't properly handle RecentAccount(com.elverel.app.data.models.RecentAccount).\n"
                  + " Expected:\n" + _infoRecentAccount + "\n"
                  + " Found:\n" + _existingRecentAccount);
        }
        // Same check for RecentIndustry, keyed on industry_id.
        final HashMap<String, TableInfo.Column> _columnsRecentIndustry = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentIndustry.put("industry_name", new TableInfo.Column("industry_name", "TEXT", true, 0));
        _columnsRecentIndustry.put("industry_id", new TableInfo.Column("industry_id", "INTEGER", true, 1));
        _columnsRecentIndustry.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsRecentIndustry.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsRecentIndustry.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentIndustry = new TableInfo("RecentIndustry", _columnsRecentIndustry, _foreignKeysRecentIndustry, _indicesRecentIndustry);
        final TableInfo _existingRecentIndustry = TableInfo.read(_db, "RecentIndustry");
        if (!_infoRecentIndustry.equals(_existingRecentIndustry)) {
          throw new IllegalStateException("Migration didn't properly handle RecentIndustry(com.elverel.app.data.models.RecentIndustry).\n"
                  + " Expected:\n" + _infoRecentIndustry + "\n"
                  + " Found:\n" + _existingRecentIndustry);
        }
        // Same check for RecentNetwork, whose six columns include network_type and whose key is
        // network_id.
        final HashMap<String, TableInfo.Column> _columnsRecentNetwork = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentNetwork.put("network_name", new TableInfo.Column("network_name", "TEXT", true, 0));
        _columnsRecentNetwork.put("network_type", new TableInfo.Column("network_type", "TEXT", true, 0));
        _columnsRecentNetwork.put("network_id", new TableInfo.Column("network_id", "INTEGER", true, 1));
        _columnsRecentNetwork.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsRecentNetwork.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsRecentNetwork.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentNetwork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentNetwork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentNetwork = new TableInfo("RecentNetwork", _columnsRecentNetwork, _foreignKeysRecentNetwork, _indicesRecentNetwork);
        final TableInfo _existingRecentNetwork = TableInfo.read(_db, "RecentNetwork");
        if (!_infoRecentNetwork.equals(_existingRecentNetwork)) {
          throw new IllegalStateException("Migration didn't properly handle RecentNetwork(com.elverel.app.data.models.RecentNetwork).\n"
                  + " Expected:\n" + _infoRecentNetwork + "\n"
                  + " Found:\n" + _existingRecentNetwork);
        }
        // RecentServiceLine expects a pagination column, so a migration from a layout without it
        // must add it as INTEGER NOT NULL or validation throws.
        final HashMap<String, TableInfo.Column> _columnsRecentServiceLine = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentServiceLine.put("industry_name", new TableInfo.Column("industry_name", "TEXT", true, 0));
        _columnsRecentServiceLine.put("industry_id", new TableInfo.Column("industry_id", "INTEGER", true, 1));
        _columnsRecentServiceLine.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsRecentServiceLine.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsRecentServiceLine.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0));
        _columnsRecentServiceLine.put("pagination", new TableInfo.Column("pagination", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentServiceLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentServiceLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentServiceLine = new TableInfo("RecentServiceLine", _columnsRecentServiceLine, _foreignKeysRecentServiceLine, _indicesRecentServiceLine);
        final TableInfo _existingRecentServiceLine = TableInfo.read(_db, "RecentServiceLine");
        if (!_infoRecentServiceLine.equals(_existingRecentServiceLine)) {
          throw new IllegalStateException("Migration didn't properly handle RecentServiceLine(com.elverel.app.data.models.RecentServiceLine).\n"
                  + " Expected:\n" + _infoRecentServiceLine + "\n"
                  + " Found:\n" + _existingRecentServiceLine);
        }
      }
    }, "281e9abd01c3d3d208680eebff896e94", "8d46fa511499dc762d1dc467fe681e6a");
    // The first string passed with the delegate is the same hash that createAllTables writes into
    // room_master_table, which is how an unchanged schema is recognised on later opens. The helper
    // is then built from the config's context, name and factory, with the Room callback attached.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // A null name gives an in-memory database instead of a file.
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory in the config decides which SQLite open-helper implementation backs the
    // database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database can open or create the file and run the callbacks above before
    // any delete happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so if one statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      // DELETE removes rows but keeps the tables and room_master_table. It does not reset
      // AUTOINCREMENT counters either, so a User inserted after clearing gets an id above the
      // highest one used before.
      _db.execSQL("DELETE FROM `AlertCategory`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `RecentAccount`");
      _db.execSQL("DELETE FROM `RecentIndustry`");
      _db.execSQL("DELETE FROM `RecentNetwork`");
      _db.execSQL("DELETE FROM `RecentServiceLine`");
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, for example when a delete throws, endTransaction rolls
      // back all six deletes.
      super.endTransaction();
    }
  }

  @Override
  public AlertCategoryDao alertCategoryDao() {
    // Lazy, double-checked creation: the unlocked read serves the common case, and the second
    // check inside the lock stops two threads from each building a DAO, so every caller gets the
    // same instance.
    if (_alertCategoryDao != null) {
      return _alertCategoryDao;
    } else {
      synchronized(this) {
        if(_alertCategoryDao == null) {
          // The DAO receives this database, so it uses the same connection and transactions.
          _alertCategoryDao = new AlertCategoryDaoImpl(this);
        }
        return _alertCategoryDao;
      }
    }
  }

  @Override
  public RecentAccountDao recentAccountDao() {
    // Same lazy, locked creation as alertCategoryDao, giving one shared RecentAccountDao.
    if (_recentAccountDao != null) {
      return _recentAccountDao;
    } else {
      synchronized(this) {
        if(_recentAccountDao == null) {
          _recentAccountDao = new RecentAccountDaoImpl(this);
        }
        return _recentAccountDao;
      }
    }
  }

  @Override
  public RecentIndustryDao recentIndustryDao() {
    // Same lazy, locked creation, giving one shared RecentIndustryDao.
    if (_recentIndustryDao != null) {
      return _recentIndustryDao;
    } else {
      synchronized(this) {
        if(_recentIndustryDao == null) {
          _recentIndustryDao = new RecentIndustryDaoImpl(this);
        }
        return _recentIndustryDao;
      }
    }
  }

  @Override
  public RecentNetworkDao recentNetworkDao() {
    // Same lazy, locked creation, giving one shared RecentNetworkDao.
    if (_recentNetworkDao != null) {
      return _recentNetworkDao;
    } else {
      synchronized(this) {
        if(_recentNetworkDao == null) {
          _recentNetworkDao = new RecentNetworkDaoImpl(this);
        }
        return _recentNetworkDao;
      }
    }
  }

  @Override
  public RecentServiceLineDao recentServiceLineDao() {
    // Same lazy, locked creation, giving one shared RecentServiceLineDao.
    if (_recentServiceLineDao != null) {
      return _recentServiceLineDao;
    } else {
      synchronized(this) {
        if(_recentServiceLineDao == null) {
          _recentServiceLineDao = new RecentServiceLineDaoImpl(this);
        }
        return _recentServiceLineDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same lazy, locked creation, giving one shared UserDao.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
