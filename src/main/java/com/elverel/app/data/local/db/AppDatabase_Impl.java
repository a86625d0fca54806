package com.elverel.app.data.local.db;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds one lazily built instance of each DAO. The fields are volatile so a DAO published by one
 * thread is seen fully built by others.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AlertCategoryDao _alertCategoryDao;

  private volatile UserDao _userDao;

  private volatile RecentAccountDao _recentAccountDao;

  private volatile RecentIndustryDao _recentIndustryDao;

  private volatile RecentServiceLineDao _recentServiceLineDao;

  private volatile RecentNetworkDao _recentNetworkDao;

  /**
   * The six names here are the same six tables created in a() and dropped in b(). Keep all three
   * lists in step when a table is added or removed.
   */
  @Override
  protected f.r.c d() {
    return new f.r.c(this, "AlertCategory", "User", "RecentAccount", "RecentIndustry", "RecentNetwork", "RecentServiceLine");
  }

  /**
   * Builds the open helper from config. The callback carries schema version 18 and the hash
   * strings.
   */
  @Override
  protected f.s.a.c e(f.r.a config) {
    // The first hash argument is the same string that a() writes into room_master_table. Both must
    // change together whenever the schema changes.
    final f.r.g_2 _openCallback = new f.r.g_2(config, new f.r.g_2.a(18) {
      @Override
      public void a(f.s.a.b _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlertCategory` (`color_code` TEXT NOT NULL, `alertimage` TEXT NOT NULL, `rank` INTEGER NOT NULL, `logo` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT means SQLite never hands out an id that was used before, even after that
        // row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `personaid` INTEGER NOT NULL, `active` INTEGER NOT NULL, `persona` TEXT NOT NULL, `appName` TEXT NOT NULL, `receipt` TEXT NOT NULL, `companiescount` INTEGER NOT NULL, `notifyemail` TEXT NOT NULL, `promotioncode` TEXT NOT NULL, `industriescount` INTEGER NOT NULL, `token` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `industriesexist` TEXT NOT NULL, `plan` TEXT NOT NULL, `twitterusername` TEXT NOT NULL, `fullname` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `companiesexist` TEXT NOT NULL, `message` TEXT NOT NULL, `email` TEXT NOT NULL, `linkedinusername` TEXT NOT NULL, `subscription` TEXT NOT NULL, `username` TEXT NOT NULL, `profilepic` TEXT NOT NULL, `skipOnBoarding` INTEGER NOT NULL, `userType` TEXT NOT NULL, `isSalesforceSync` INTEGER NOT NULL, `twitterToken` TEXT NOT NULL, `twitterSecret` TEXT NOT NULL, `mfarequired` INTEGER NOT NULL, `refresh_token` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `usercompany` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentAccount` (`company_name` TEXT NOT NULL, `company_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`company_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentIndustry` (`industry_name` TEXT NOT NULL, `industry_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`industry_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentNetwork` (`network_name` TEXT NOT NULL, `network_type` TEXT NOT NULL, `network_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`network_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentServiceLine` (`industry_name` TEXT NOT NULL, `industry_id` INTEGER NOT NULL, `image` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `pagination` INTEGER NOT NULL, PRIMARY KEY(`industry_id`))");
        // room_master_table is created here but is not dropped in b(), so it outlives a
        // drop-and-recreate of the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row, so running this
        // again overwrites the stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"281e9abd01c3d3d208680eebff896e94\")");
      }

      @Override
      public void b(f.s.a.b _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AlertCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentIndustry`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentNetwork`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentServiceLine`");
      }

      @Override
      protected void c(f.s.a.b _db) {
        if (AppDatabase_Impl.this.g != null) {
          final int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(f.s.a.b _db) {
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.l(_db);
        if (AppDatabase_Impl.this.g != null) {
          final int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void e(f.s.a.b _db) {
        // The map capacity equals the column count, which is 6 here. Each entry mirrors the CREATE
        // statement: true for a NOT NULL column, then 1 for the primary-key column and 0 for every
        // other column.
        final HashMap<String, f.r.k.a.a_2> _columnsAlertCategory = new HashMap<String, f.r.k.a.a_2>(6);
        _columnsAlertCategory.put("color_code", new f.r.k.a.a_2("color_code", "TEXT", true, 0));
        _columnsAlertCategory.put("alertimage", new f.r.k.a.a_2("alertimage", "TEXT", true, 0));
        _columnsAlertCategory.put("rank", new f.r.k.a.a_2("rank", "INTEGER", true, 0));
        _columnsAlertCategory.put("logo", new f.r.k.a.a_2("logo", "TEXT", true, 0));
        _columnsAlertCategory.put("id", new f.r.k.a.a_2("id", "INTEGER", true, 1));
        _columnsAlertCategory.put("name", new f.r.k.a.a_2("name", "TEXT", true, 0));
        // The empty foreign-key and index sets mean the table on disk must have neither. Adding an
        // index to the table without adding it here makes the comparison fail.
        final HashSet<f.r.k.a.b> _foreignKeysAlertCategory = new HashSet<f.r.k.a.b>(0);
        final HashSet<f.r.k.a.d> _indicesAlertCategory = new HashSet<f.r.k.a.d>(0);
        final f.r.k.a _infoAlertCategory = new f.r.k.a("AlertCategory", _columnsAlertCategory, _foreignKeysAlertCategory, _indicesAlertCategory);
        final f.r.k.a _existingAlertCategory = f.r.k.a.a(_db, "AlertCategory");
        // On a mismatch, the message carries both the expected and the found description so the
        // differing column can be seen.
        if (!_infoAlertCategory.equals(_existingAlertCategory)) {
          throw new IllegalStateException("Migration didn't properly handle AlertCategory(com.elverel.app.data.models.AlertCategory).\n"
                  + " Expected:\n" + _infoAlertCategory + "\n"
                  + " Found:\n" + _existingAlertCategory);
        }
        // The User table has 36 columns. Only id is marked 1, matching its INTEGER PRIMARY KEY
        // AUTOINCREMENT declaration.
        final HashMap<String, f.r.k.a.a_2> _columnsUser = new HashMap<String, f.r.k.a.a_2>(36);
        _columnsUser.put("id", new f.r.k.a.a_2("id", "INTEGER", true, 1));
        _columnsUser.put("status", new f.r.k.a.a_2("status", "TEXT", true, 0));
        _columnsUser.put("personaid", new f.r.k.a.a_2("personaid", "INTEGER", true, 0));
        _columnsUser.put("active", new f.r.k.a.a_2("active", "INTEGER", true, 0));
        _columnsUser.put("persona", new f.r.k.a.a_2("persona", "TEXT", true, 0));
        _columnsUser.put("appName", new f.r.k.a.a_2("appName", "TEXT", true, 0));
        _columnsUser.put("receipt", new f.r.k.a.a_2("receipt", "TEXT", true, 0));
        _columnsUser.put("companiescount", new f.r.k.a.a_2("companiescount", "INTEGER", true, 0));
        _columnsUser.put("notifyemail", new f.r.k.a.a_2("notifyemail", "TEXT", true, 0));
        _columnsUser.put("promotioncode", new f.r.k.a.a_2("promotioncode", "TEXT", true, 0));
        _columnsUser.put("industriescount", new f.r.k.a.a_2("industriescount", "INTEGER", true, 0));
        _columnsUser.put("token", new f.r.k.a.a_2("token", "TEXT", true, 0));
        _columnsUser.put("deviceToken", new f.r.k.a.a_2("deviceToken", "TEXT", true, 0));
        _columnsUser.put("industriesexist", new f.r.k.a.a_2("industriesexist", "TEXT", true, 0));
        _columnsUser.put("plan", new f.r.k.a.a_2("plan", "TEXT", true, 0));
        _columnsUser.put("twitterusername", new f.r.k.a.a_2("twitterusername", "TEXT", true, 0));
        _columnsUser.put("fullname", new f.r.k.a.a_2("fullname", "TEXT", true, 0));
        _columnsUser.put("phonenumber", new f.r.k.a.a_2("phonenumber", "TEXT", true, 0));
        _columnsUser.put("companiesexist", new f.r.k.a.a_2("companiesexist", "TEXT", true, 0));
        _columnsUser.put("message", new f.r.k.a.a_2("message", "TEXT", true, 0));
        _columnsUser.put("email", new f.r.k.a.a_2("email", "TEXT", true, 0));
        _columnsUser.put("linkedinusername", new f.r.k.a.a_2("linkedinusername", "TEXT", true, 0));
        _columnsUser.put("subscription", new f.r.k.a.a_2("subscription", "TEXT", true, 0));
        _columnsUser.put("username", new f.r.k.a.a_2("username", "TEXT", true, 0));
        _columnsUser.put("profilepic", new f.r.k.a.a_2("profilepic", "TEXT", true, 0));
        _columnsUser.put("skipOnBoarding", new f.r.k.a.a_2("skipOnBoarding", "INTEGER", true, 0));
        _columnsUser.put("userType", new f.r.k.a.a_2("userType", "TEXT", true, 0));
        _columnsUser.put("isSalesforceSync", new f.r.k.a.a_2("isSalesforceSync", "INTEGER", true, 0));
        _columnsUser.put("twitterToken", new f.r.k.a.a_2("twitterToken", "TEXT", true, 0));
        _columnsUser.put("twitterSecret", new f.r.k.a.a_2("twitterSecret", "TEXT", true, 0));
        _columnsUser.put("mfarequired", new f.r.k.a.a_2("mfarequired", "INTEGER", true, 0));
        _columnsUser.put("refresh_token", new f.r.k.a.a_2("refresh_token", "TEXT", true, 0));
        _columnsUser.put("expiry_date", new f.r.k.a.a_2("expiry_date", "TEXT", true, 0));
        _columnsUser.put("firstname", new f.r.k.a.a_2("firstname", "TEXT", true, 0));
        _columnsUser.put("lastname", new f.r.k.a.a_2("lastname", "TEXT", true, 0));
        _columnsUser.put("usercompany", new f.r.k.a.a_2("usercompany", "TEXT", true, 0));
        final HashSet<f.r.k.a.b> _foreignKeysUser = new HashSet<f.r.k.a.b>(0);
        final HashSet<f.r.k.a.d> _indicesUser = new HashSet<f.r.k.a.d>(0);
        final f.r.k.a _infoUser = new f.r.k.a("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final f.r.k.a _existingUser = f.r.k.a.a(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.elverel.app.data.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, f.r.k.a.a_2> _columnsRecentAccount = new HashMap<String, f.r.k.a.a_2>(5);
        _columnsRecentAccount.put("company_name", new f.r.k.a.a_2("company_name", "TEXT", true, 0));
        _columnsRecentAccount.put("company_id", new f.r.k.a.a_2("company_id", "INTEGER", true, 1));
        _columnsRecentAccount.put("image", new f.r.k.a.a_2("image", "TEXT", true, 0));
        _columnsRecentAccount.put("created_at", new f.r.k.a.a_2("created_at", "INTEGER", true, 0));
        _columnsRecentAccount.put("modified_at", new f.r.k.a.a_2("modified_at", "INTEGER", true, 0));
        final HashSet<f.r.k.a.b> _foreignKeysRecentAccount = new HashSet<f.r.k.a.b>(0);
        final HashSet<f.r.k.a.d> _indicesRecentAccount = new HashSet<f.r.k.a.d>(0);
        final f.r.k.a _infoRecentAccount = new f.r.k.a("RecentAccount", _columnsRecentAccount, _foreignKeysRecentAccount, _indicesRecentAccount);
        final f.r.k.a _existingRecentAccount = f.r.k.a.a(_db, "RecentAccount");
        if (!_infoRecentAccount.equals(_existingRecentAccount)) {
          throw new IllegalStateException("Migration didn't properly handle RecentAccount(com.elverel.app.data.models.RecentAccount).\n"
                  + " Expected:\n" + _infoRecentAccount + "\n"
                  + " Found:\n" + _existingRecentAccount);
        }
        final HashMap<String, f.r.k.a.a_2> _columnsRecentIndustry = new HashMap<String, f.r.k.a.a_2>(5);
        _columnsRecentIndustry.put("industry_name", new f.r.k.a.a_2("industry_name", "TEXT", true, 0));
        _columnsRecentIndustry.put("industry_id", new f.r.k.a.a_2("industry_id", "INTEGER", true, 1));
        _columnsRecentIndustry.put("image", new f.r.k.a.a_2("image", "TEXT", true, 0));
        _columnsRecentIndustry.put("created_at", new f.r.k.a.a_2("created_at", "INTEGER", true, 0));
        _columnsRecentIndustry.put("modified_at", new f.r.k.a.a_2("modified_at", "INTEGER", true, 0));
        final HashSet<f.r.k.a.b> _foreignKeysRecentIndustry = new HashSet<f.r.k.a.b>(0);
        final HashSet<f.r.k.a.d> _indicesRecentIndustry = new HashSet<f.r.k.a.d>(0);
        final f.r.k.a _infoRecentIndustry = new f.r.k.a("RecentIndustry", _columnsRecentIndustry, _foreignKeysRecentIndustry, _indicesRecentIndustry);
        final f.r.k.a _existingRecentIndustry = f.r.k.a.a(_db, "RecentIndustry");
        if (!_infoRecentIndustry.equals(_existingRecentIndustry)) {
          throw new IllegalStateException("Migration didn't properly handle RecentIndustry(com.elverel.app.data.models.RecentIndustry).\n"
                  + " Expected:\n" + _infoRecentIndustry + "\n"
                  + " Found:\n" + _existingRecentIndustry);
        }
        final HashMap<String, f.r.k.a.a_2> _columnsRecentNetwork = new HashMap<String, f.r.k.a.a_2>(6);
        _columnsRecentNetwork.put("network_name", new f.r.k.a.a_2("network_name", "TEXT", true, 0));
        _columnsRecentNetwork.put("network_type", new f.r.k.a.a_2("network_type", "TEXT", true, 0));
        _columnsRecentNetwork.put("network_id", new f.r.k.a.a_2("network_id", "INTEGER", true, 1));
        _columnsRecentNetwork.put("image", new f.r.k.a.a_2("image", "TEXT", true, 0));
        _columnsRecentNetwork.put("created_at", new f.r.k.a.a_2("created_at", "INTEGER", true, 0));
        _columnsRecentNetwork.put("modified_at", new f.r.k.a.a_2("modified_at", "INTEGER", true, 0));
        final HashSet<f.r.k.a.b> _foreignKeysRecentNetwork = new HashSet<f.r.k.a.b>(0);
        final HashSet<f.r.k.a.d> _indicesRecentNetwork = new HashSet<f.r.k.a.d>(0);
        final f.r.k.a _infoRecentNetwork = new f.r.k.a("RecentNetwork", _columnsRecentNetwork, _foreignKeysRecentNetwork, _indicesRecentNetwork);
        final f.r.k.a _existingRecentNetwork = f.r.k.a.a(_db, "RecentNetwork");
        if (!_infoRecentNetwork.equals(_existingRecentNetwork)) {
          throw new IllegalStateException("Migration didn't properly handle RecentNetwork(com.elverel.app.data.models.RecentNetwork).\n"
                  + " Expected:\n" + _infoRecentNetwork + "\n"
                  + " Found:\n" + _existingRecentNetwork);
        }
        // RecentServiceLine is RecentIndustry's shape with one extra column, pagination. Both use
        // industry_id as their key, but they are separate tables.
        final HashMap<String, f.r.k.a.a_2> _columnsRecentServiceLine = new HashMap<String, f.r.k.a.a_2>(6);
        _columnsRecentServiceLine.put("industry_name", new f.r.k.a.a_2("industry_name", "TEXT", true, 0));
        _columnsRecentServiceLine.put("industry_id", new f.r.k.a.a_2("industry_id", "INTEGER", true, 1));
        _columnsRecentServiceLine.put("image", new f.r.k.a.a_2("image", "TEXT", true, 0));
        _columnsRecentServiceLine.put("created_at", new f.r.k.a.a_2("created_at", "INTEGER", true, 0));
        _columnsRecentServiceLine.put("modified_at", new f.r.k.a.a_2("modified_at", "INTEGER", true, 0));
        _columnsRecentServiceLine.put("pagination", new f.r.k.a.a_2("pagination", "INTEGER", true, 0));
        final HashSet<f.r.k.a.b> _foreignKeysRecentServiceLine = new HashSet<f.r.k.a.b>(0);
        final HashSet<f.r.k.a.d> _indicesRecentServiceLine = new HashSet<f.r.k.a.d>(0);
        final f.r.k.a _infoRecentServiceLine = new f.r.k.a("RecentServiceLine", _columnsRecentServiceLine, _foreignKeysRecentServiceLine, _indicesRecentServiceLine);
        final f.r.k.a _existingRecentServiceLine = f.r.k.a.a(_db, "RecentServiceLine");
        if (!_infoRecentServiceLine.equals(_existingRecentServiceLine)) {
          throw new IllegalStateException("Migration didn't properly handle RecentServiceLine(com.elverel.app.data.models.RecentServiceLine).\n"
                  + " Expected:\n" + _infoRecentServiceLine + "\n"
                  + " Found:\n" + _existingRecentServiceLine);
        }
      }
    }, "281e9abd01c3d3d208680eebff896e94", "8d46fa511499dc762d1dc467fe681e6a");
    // The helper is configured from config.b and config.c together with the open callback above.
    // Whatever config.a.a returns is handed back unchanged.
    final f.s.a.c.b.a _sqliteConfigBuilder = f.s.a.c.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final f.s.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
    final f.s.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public AlertCategoryDao alertCategoryDao() {
    if (_alertCategoryDao != null) {
      return _alertCategoryDao;
    } else {
      synchronized(this) {
        if(_alertCategoryDao == null) {
          _alertCategoryDao = new AlertCategoryDaoImpl(this);
        }
        return _alertCategoryDao;
      }
    }
  }

  @Override
  public RecentAccountDao recentAccountDao() {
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
