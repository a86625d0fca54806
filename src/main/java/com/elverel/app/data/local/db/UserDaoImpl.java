/*
 * Saves and loads User records in a Room-managed SQLite table, one flat row of 36 columns per
 * user. The insert adapter binds each entity field to its column by position, converting booleans
 * to 1 or 0 and nulls to SQL NULL. getAll reverses that mapping through the no-argument
 * constructor and setters. deleteAll empties the table with a shared statement, and replace wraps
 * the inherited delete-then-insert in one transaction so the table never commits with the old row
 * gone and no new one. Every write runs in a transaction ended in finally, so a failure rolls
 * back.
 */
package com.elverel.app.data.local.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elverel.app.model.User;

import java.util.ArrayList;
import java.util.List;

public final class UserDaoImpl extends UserDao {
  /**
   * Shared by every operation here for transactions, queries and statement compilation.
   */
  private final RoomDatabase database;

  /**
   * Compiled once and reused for every insert; see bind for the column order it fills.
   */
  private final EntityInsertionAdapter<User> insertionAdapter;

  /**
   * Shared so the compiled DELETE is reused; acquire and release must pair on each call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public UserDaoImpl(RoomDatabase database) {
    this.database = database;
    // An existing row that clashes on a key or unique column is replaced instead of raising an
    // error.
    this.insertionAdapter = new EntityInsertionAdapter<User>(database) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL; if id is an integer primary key, SQLite then assigns
        // the next rowid, so 0 becomes 1 in an empty table, while a nonzero id is kept as given.
        return "INSERT OR REPLACE INTO `User`(`id`,`status`,`personaid`,`active`,`persona`,`appName`,`receipt`,`companiescount`,`notifyemail`,`promotioncode`,`industriescount`,`token`,`deviceToken`,`industriesexist`,`plan`,`twitterusername`,`fullname`,`phonenumber`,`companiesexist`,`message`,`email`,`linkedinusername`,`subscription`,`username`,`profilepic`,`skipOnBoarding`,`userType`,`isSalesforceSync`,`twitterToken`,`twitterSecret`,`mfarequired`,`refresh_token`,`expiry_date`,`firstname`,`lastname`,`usercompany`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        // Indexes follow the column list one for one, from 1 for id and 2 for status up to 36 for
        // usercompany. Adding or moving a column means shifting every later index here and keeping
        // getAll's names in step.
        statement.bindLong(1, entity.getId());
        // Each nullable string follows the same pattern: bindNull stores SQL NULL, which getAll's
        // getString returns as null.
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatus());
        }
        // Numeric fields are bound with bindLong whatever their Java width; getAll reads
        // personaid, active and the two counts back with getInt.
        statement.bindLong(3, entity.getPersonaId());
        statement.bindLong(4, entity.getActive());
        if (entity.getPersona() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPersona());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAppName());
        }
        if (entity.getReceipt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReceipt());
        }
        // companiescount and industriescount, at indexes 8 and 11, are numeric, while
        // companiesexist and industriesexist are bound as text.
        statement.bindLong(8, entity.getCompaniesCount());
        if (entity.getNotifyEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotifyEmail());
        }
        if (entity.getPromotionCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPromotionCode());
        }
        statement.bindLong(11, entity.getIndustriesCount());
        if (entity.getToken() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getToken());
        }
        if (entity.getDeviceToken() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDeviceToken());
        }
        if (entity.getIndustriesExist() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIndustriesExist());
        }
        // plan at index 15 and subscription at index 23 are separate text columns.
        if (entity.getPlan() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPlan());
        }
        if (entity.getTwitterUsername() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTwitterUsername());
        }
        // fullname is stored independently of firstname and lastname; nothing here derives one
        // from the others.
        if (entity.getFullName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFullName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPhoneNumber());
        }
        if (entity.getCompaniesExist() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCompaniesExist());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMessage());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getEmail());
        }
        if (entity.getLinkedinUsername() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLinkedinUsername());
        }
        if (entity.getSubscription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSubscription());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUsername());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getProfilePic());
        }
        // Booleans have no SQLite type, so they are stored as 1 for true and 0 for false; getAll
        // treats any nonzero value as true.
        final int _tmp;
        _tmp = entity.getSkipOnBoarding() ? 1 : 0;
        statement.bindLong(26, _tmp);
        if (entity.getUserType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUserType());
        }
        final int _tmp_1;
        // The same 1/0 encoding applies at index 28, isSalesforceSync.
        _tmp_1 = entity.isSalesforceSync() ? 1 : 0;
        statement.bindLong(28, _tmp_1);
        if (entity.getTwitterToken() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getTwitterToken());
        }
        if (entity.getTwitterSecret() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTwitterSecret());
        }
        final int _tmp_2;
        // Index 31, mfarequired, uses the 1/0 encoding too.
        _tmp_2 = entity.isMfaRequired() ? 1 : 0;
        statement.bindLong(31, _tmp_2);
        if (entity.getRefreshToken() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getRefreshToken());
        }
        // expiry_date is kept as text, bound and read with the string methods, so no date
        // conversion happens here.
        if (entity.getExpiryDate() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getExpiryDate());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLastName());
        }
        // usercompany is the last column, index 36; the binds must end here to match the column
        // list.
        if (entity.getUserCompany() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getUserCompany());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes every User row with no condition; replace relies on this to leave the table
        // empty before inserting.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Empties the table in a transaction; the shared statement is released in finally even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits; skipping it would roll the delete
      // back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<User> getAll() {
    // With no WHERE or ORDER BY, every stored row is returned in whatever order SQLite yields;
    // right after replace there is one row.
    final String _sql = "SELECT * FROM User";
    // Zero bind arguments; the pooled query is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's query asserts it is not on the main thread unless the database allows main-thread
    // queries.
    final Cursor _cursor = database.query(_statement);
    try {
      // All 36 indexes are resolved by name once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing, so these strings must match the column
      // names in the insert.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUserPersonaId = _cursor.getColumnIndexOrThrow("personaid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfPersona = _cursor.getColumnIndexOrThrow("persona");
      final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("appName");
      final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
      final int _cursorIndexOfCompanyCount = _cursor.getColumnIndexOrThrow("companiescount");
      final int _cursorIndexOfNotifyEmail = _cursor.getColumnIndexOrThrow("notifyemail");
      final int _cursorIndexOfPromotionCode = _cursor.getColumnIndexOrThrow("promotioncode");
      final int _cursorIndexOfIndustriesCount = _cursor.getColumnIndexOrThrow("industriescount");
      // Local names differ from column names in places: token feeds setToken and plan feeds
      // setPlan. Only the string argument decides which column is read.
      final int _cursorIndexOfJwtToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfDeviceToken = _cursor.getColumnIndexOrThrow("deviceToken");
      final int _cursorIndexOfIndustriesExist = _cursor.getColumnIndexOrThrow("industriesexist");
      final int _cursorIndexOfSubscriptionPlan = _cursor.getColumnIndexOrThrow("plan");
      final int _cursorIndexOfTwitterUserName = _cursor.getColumnIndexOrThrow("twitterusername");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phonenumber");
      final int _cursorIndexOfCompaniesExist = _cursor.getColumnIndexOrThrow("companiesexist");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfLinkedinUsername = _cursor.getColumnIndexOrThrow("linkedinusername");
      final int _cursorIndexOfSubscriptionStatus = _cursor.getColumnIndexOrThrow("subscription");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfProfilePic = _cursor.getColumnIndexOrThrow("profilepic");
      final int _cursorIndexOfSkipAllOnBoarding = _cursor.getColumnIndexOrThrow("skipOnBoarding");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
      final int _cursorIndexOfIsSalesforceSync = _cursor.getColumnIndexOrThrow("isSalesforceSync");
      final int _cursorIndexOfTwitterAccessToken = _cursor.getColumnIndexOrThrow("twitterToken");
      final int _cursorIndexOfTwitterAccessTokenSecret = _cursor.getColumnIndexOrThrow("twitterSecret");
      final int _cursorIndexOfIsMFARequired = _cursor.getColumnIndexOrThrow("mfarequired");
      final int _cursorIndexOfRefreshToken = _cursor.getColumnIndexOrThrow("refresh_token");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiry_date");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfUserCompany = _cursor.getColumnIndexOrThrow("usercompany");
      // Presized from the row count; an empty table yields an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and stops when
      // it returns false.
      while(_cursor.moveToNext()) {
        final User _item;
        // User is built empty and filled through setters, so each column maps to one setter call.
        _item = new User();
        final long _tmpId;
        // id is read with getLong, matching the bindLong used on insert.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUserPersonaId;
        _tmpUserPersonaId = _cursor.getInt(_cursorIndexOfUserPersonaId);
        _item.setPersonaId(_tmpUserPersonaId);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpPersona;
        _tmpPersona = _cursor.getString(_cursorIndexOfPersona);
        _item.setPersona(_tmpPersona);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final String _tmpReceipt;
        _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
        _item.setReceipt(_tmpReceipt);
        final int _tmpCompanyCount;
        _tmpCompanyCount = _cursor.getInt(_cursorIndexOfCompanyCount);
        _item.setCompaniesCount(_tmpCompanyCount);
        final String _tmpNotifyEmail;
        _tmpNotifyEmail = _cursor.getString(_cursorIndexOfNotifyEmail);
        _item.setNotifyEmail(_tmpNotifyEmail);
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        _item.setPromotionCode(_tmpPromotionCode);
        final int _tmpIndustriesCount;
        _tmpIndustriesCount = _cursor.getInt(_cursorIndexOfIndustriesCount);
        _item.setIndustriesCount(_tmpIndustriesCount);
        final String _tmpJwtToken;
        _tmpJwtToken = _cursor.getString(_cursorIndexOfJwtToken);
        _item.setToken(_tmpJwtToken);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final String _tmpIndustriesExist;
        _tmpIndustriesExist = _cursor.getString(_cursorIndexOfIndustriesExist);
        _item.setIndustriesExist(_tmpIndustriesExist);
        final String _tmpSubscriptionPlan;
        _tmpSubscriptionPlan = _cursor.getString(_cursorIndexOfSubscriptionPlan);
        _item.setPlan(_tmpSubscriptionPlan);
        final String _tmpTwitterUserName;
        _tmpTwitterUserName = _cursor.getString(_cursorIndexOfTwitterUserName);
        _item.setTwitterUsername(_tmpTwitterUserName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCompaniesExist;
        _tmpCompaniesExist = _cursor.getString(_cursorIndexOfCompaniesExist);
        _item.setCompaniesExist(_tmpCompaniesExist);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpLinkedinUsername;
        _tmpLinkedinUsername = _cursor.getString(_cursorIndexOfLinkedinUsername);
        _item.setLinkedinUsername(_tmpLinkedinUsername);
        final String _tmpSubscriptionStatus;
        _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
        _item.setSubscription(_tmpSubscriptionStatus);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUsername(_tmpUserName);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        _item.setProfilePic(_tmpProfilePic);
        final boolean _tmpSkipAllOnBoarding;
        // A stored 1 gives true, 0 gives false, and any other nonzero number also gives true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSkipAllOnBoarding);
        _tmpSkipAllOnBoarding = _tmp != 0;
        _item.setSkipOnBoarding(_tmpSkipAllOnBoarding);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final boolean _tmpIsSalesforceSync;
        final int _tmp_1;
        // Decoded the same way as skipOnBoarding.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSalesforceSync);
        _tmpIsSalesforceSync = _tmp_1 != 0;
        _item.setSalesforceSync(_tmpIsSalesforceSync);
        final String _tmpTwitterAccessToken;
        _tmpTwitterAccessToken = _cursor.getString(_cursorIndexOfTwitterAccessToken);
        _item.setTwitterToken(_tmpTwitterAccessToken);
        final String _tmpTwitterAccessTokenSecret;
        _tmpTwitterAccessTokenSecret = _cursor.getString(_cursorIndexOfTwitterAccessTokenSecret);
        _item.setTwitterSecret(_tmpTwitterAccessTokenSecret);
        final boolean _tmpIsMFARequired;
        final int _tmp_2;
        // The same nonzero test applies to mfarequired.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMFARequired);
        _tmpIsMFARequired = _tmp_2 != 0;
        _item.setMfaRequired(_tmpIsMFARequired);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.setRefreshToken(_tmpRefreshToken);
        final String _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        // expiry_date comes back as the same text it was stored as.
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpUserCompany;
        _tmpUserCompany = _cursor.getString(_cursorIndexOfUserCompany);
        _item.setUserCompany(_tmpUserCompany);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally stops both from leaking if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(User user) {
    // Runs the adapter in its own transaction; a failed insert rolls back and rethrows.
    database.beginTransaction();
    try {
      // insert acquires the adapter's shared statement, binds this user through bind above and
      // executes it.
      insertionAdapter.insert(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replace(User user) {
    // Transactions nest on Android SQLite, so the ones opened by deleteAll and insert join this
    // one; if insert throws, the deletion is undone and the previous user row stays.
    database.beginTransaction();
    try {
      super.replace(user);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
