/*
 * Persists chat contacts in the SQLite table table_user through Room and maps rows back into
 * Contact objects. Writes use one insert-or-replace adapter and two reusable UPDATE statements,
 * all bound to the same RoomDatabase, and each write method wraps its work in a transaction of its
 * own. Reads build a pooled query, resolve column positions by name, copy each row into a fresh
 * Contact, then close the cursor and return the query to its pool. Text columns carry SQL NULL
 * through as Java null, while numeric columns are read without a null check. One status-sync
 * method runs the interface's default logic so that everything it writes commits or rolls back
 * together.
 */
package com.minetix.platform.chat.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetix.platform.chat.data.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements ContactDao on top of one RoomDatabase. The three write helpers are created once in
 * the constructor and shared by every call. Read methods build their query on each call and
 * release it before returning, so no cursor outlives a method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // The database that every method runs against. All beginTransaction, endTransaction and query
  // calls go through it, and the adapter and both shared statements are tied to it when the
  // constructor runs.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for one Contact and binds its fields by position. Both insert
  // overloads use it, so a change to the column list here affects single and batch inserts alike.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // A reusable UPDATE for userName, headPicUrl and lastUpdateTime. Each acquire must be paired
  // with a release so that the cached compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // A reusable UPDATE that changes only the destroyed column for one userId. It follows the same
  // acquire and release pairing as the statement above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactStatus;

  // The constructor only wires the adapter and the two shared statements to __db. No SQL runs
  // here.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into an overwrite instead of an error, so inserting a
        // contact that is already stored replaces the stored row. The 29 placeholders are matched
        // by position in bind below. Adding a column means changing this list, the placeholder
        // count and every bind index together.
        return "INSERT OR REPLACE INTO `table_user` (`appId`,`userId`,`userName`,`headPicUrl`,`userLanguage`,`serverId`,`crossServerId`,`lordLevel`,`cityLevel`,`allianceId`,`allianceRank`,`allianceShortName`,`destroyed`,`lastUpdateTime`,`dataVersion`,`headBoxImageUrl`,`headBoxType`,`messageBubbleId`,`modGMFlag`,`kingdomOfficialId`,`allianceOfficialId`,`originalServerId`,`currentServerId`,`registerServerId`,`instanceServerId`,`vipLevel`,`sVipLevel`,`paidLevel`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getHeadPicUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadPicUrl());
        }
        if (value.getUserLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserLanguage());
        }
        // Numeric getters are bound with bindLong and no null check. An int value widens to long
        // with no loss.
        stmt.bindLong(6, value.getServerId());
        stmt.bindLong(7, value.getCrossServerId());
        stmt.bindLong(8, value.getLordLevel());
        stmt.bindLong(9, value.getCityLevel());
        if (value.getAllianceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAllianceId());
        }
        stmt.bindLong(11, value.getAllianceRank());
        if (value.getAllianceShortName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAllianceShortName());
        }
        stmt.bindLong(13, value.getDestroyed());
        // lastUpdateTime sits at position 14. The read methods below fetch it with getLong, while
        // most numeric columns are read with getInt.
        stmt.bindLong(14, value.getLastUpdateTime());
        stmt.bindLong(15, value.getDataVersion());
        if (value.getHeadBoxImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHeadBoxImageUrl());
        }
        stmt.bindLong(17, value.getHeadBoxType());
        stmt.bindLong(18, value.getMessageBubbleId());
        stmt.bindLong(19, value.getModGMFlag());
        stmt.bindLong(20, value.getKingdomOfficialId());
        stmt.bindLong(21, value.getAllianceOfficialId());
        stmt.bindLong(22, value.getOriginalServerId());
        stmt.bindLong(23, value.getCurrentServerId());
        stmt.bindLong(24, value.getRegisterServerId());
        stmt.bindLong(25, value.getInstanceServerId());
        stmt.bindLong(26, value.getVipLevel());
        stmt.bindLong(27, value.getSVipLevel());
        stmt.bindLong(28, value.getPaidLevel());
        // extra is placeholder 29, the last one. It must stay last so that it lines up with the
        // last column in the INSERT list.
        if (value.getExtra() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExtra());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so TABLE_USER here names the same table as
        // `table_user` in the insert. The placeholders are 1 userName, 2 headPicUrl, 3
        // lastUpdateTime and 4 userId, and update() binds them in that order.
        final String _query = "UPDATE TABLE_USER SET userName = ?, headPicUrl = ?, lastUpdateTime = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is destroyed and placeholder 2 is userId, matching the bind order in
        // updateContactStatus.
        final String _query = "UPDATE TABLE_USER SET destroyed = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Contact contact) {
    // Room's check that throws if this blocking call is made from inside a coroutine-based
    // transaction. It runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // The single insert gets a transaction of its own. If the adapter throws,
    // setTransactionSuccessful is skipped, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Contact> contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void queryAndUpdateContactStatus(final Map<String, Integer> users) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      ContactDao.DefaultImpls.queryAndUpdateContactStatus(ContactDao_Impl.this, users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only userName, headPicUrl and lastUpdateTime on rows whose userId matches, and leaves
  // every other column as it was. A userId with no row changes nothing and raises no error.
  @Override
  public void update(final String userId, final String userName, final String headPicUrl,
      final long lastUpdateTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free, or a new one when another
    // caller holds it. Either way, the finally block below must give it back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // _argIndex follows the placeholder order in the UPDATE, not the parameter order. userId is
    // the first parameter but is bound last, at index 4.
    int _argIndex = 1;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (headPicUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, headPicUrl);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastUpdateTime);
    _argIndex = 4;
    // A null userId is bound as NULL. In SQL `userId = NULL` is never true, so with a null id no
    // row is updated.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Binding is done before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // The number of changed rows returned here is discarded, so a caller cannot tell whether any
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the statement is returned even when
      // executeUpdateDelete throws. If it were skipped, the cached statement would stay marked as
      // in use and every later call would compile a fresh one.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateContactStatus(final int destroyed, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactStatus.acquire();
    int _argIndex = 1;
    // destroyed is bound first because it fills the first placeholder, in the SET clause. userId
    // follows at index 2 for the WHERE clause.
    _stmt.bindLong(_argIndex, destroyed);
    _argIndex = 2;
    // As in update(), a null userId becomes NULL, and the comparison then matches no row.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Runs the same way as update(): one statement in a transaction of its own, with the
      // returned row count not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The same release rule as in update() applies, for the same reason.
      __preparedStmtOfUpdateContactStatus.release(_stmt);
    }
  }

  @Override
  public List<Contact> getAllContacts() {
    final String _sql = "SELECT * FROM TABLE_USER";
    // acquire takes a pooled query object sized for zero arguments. The release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means no cancellation
    // signal. The cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * does not depend
      // on column order. getColumnIndexOrThrow throws if the table lacks any of these columns, so
      // the table and these lookups must agree.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicUrl");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfCrossServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crossServerId");
      final int _cursorIndexOfLordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lordLevel");
      final int _cursorIndexOfCityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cityLevel");
      final int _cursorIndexOfAllianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceId");
      final int _cursorIndexOfAllianceRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceRank");
      final int _cursorIndexOfAllianceShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceShortName");
      final int _cursorIndexOfDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyed");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
      final int _cursorIndexOfHeadBoxImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxImageUrl");
      final int _cursorIndexOfHeadBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxType");
      final int _cursorIndexOfMessageBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBubbleId");
      final int _cursorIndexOfModGMFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modGMFlag");
      final int _cursorIndexOfKingdomOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdomOfficialId");
      final int _cursorIndexOfAllianceOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceOfficialId");
      final int _cursorIndexOfOriginalServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalServerId");
      final int _cursorIndexOfCurrentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerId");
      final int _cursorIndexOfRegisterServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerServerId");
      final int _cursorIndexOfInstanceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceServerId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sVipLevel");
      final int _cursorIndexOfPaidLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "paidLevel");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // getCount sizes the list to the number of rows up front.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        // Each row fills a fresh Contact through its setters, so no object is shared between list
        // entries.
        _item = new Contact();
        final String _tmpAppId;
        // String columns check isNull before reading, so a SQL NULL becomes a Java null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.setAppId(_tmpAppId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfHeadPicUrl)) {
          _tmpHeadPicUrl = null;
        } else {
          _tmpHeadPicUrl = _cursor.getString(_cursorIndexOfHeadPicUrl);
        }
        _item.setHeadPicUrl(_tmpHeadPicUrl);
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        _item.setUserLanguage(_tmpUserLanguage);
        final int _tmpServerId;
        // Numeric columns are read with getInt and no isNull check, unlike the string columns.
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpCrossServerId;
        _tmpCrossServerId = _cursor.getInt(_cursorIndexOfCrossServerId);
        _item.setCrossServerId(_tmpCrossServerId);
        final int _tmpLordLevel;
        _tmpLordLevel = _cursor.getInt(_cursorIndexOfLordLevel);
        _item.setLordLevel(_tmpLordLevel);
        final int _tmpCityLevel;
        _tmpCityLevel = _cursor.getInt(_cursorIndexOfCityLevel);
        _item.setCityLevel(_tmpCityLevel);
        final String _tmpAllianceId;
        if (_cursor.isNull(_cursorIndexOfAllianceId)) {
          _tmpAllianceId = null;
        } else {
          _tmpAllianceId = _cursor.getString(_cursorIndexOfAllianceId);
        }
        _item.setAllianceId(_tmpAllianceId);
        final int _tmpAllianceRank;
        _tmpAllianceRank = _cursor.getInt(_cursorIndexOfAllianceRank);
        _item.setAllianceRank(_tmpAllianceRank);
        final String _tmpAllianceShortName;
        if (_cursor.isNull(_cursorIndexOfAllianceShortName)) {
          _tmpAllianceShortName = null;
        } else {
          _tmpAllianceShortName = _cursor.getString(_cursorIndexOfAllianceShortName);
        }
        _item.setAllianceShortName(_tmpAllianceShortName);
        final int _tmpDestroyed;
        _tmpDestroyed = _cursor.getInt(_cursorIndexOfDestroyed);
        _item.setDestroyed(_tmpDestroyed);
        final long _tmpLastUpdateTime;
        // lastUpdateTime is the only column read with getLong; the other numeric columns use
        // getInt.
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final int _tmpDataVersion;
        _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
        _item.setDataVersion(_tmpDataVersion);
        final String _tmpHeadBoxImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeadBoxImageUrl)) {
          _tmpHeadBoxImageUrl = null;
        } else {
          _tmpHeadBoxImageUrl = _cursor.getString(_cursorIndexOfHeadBoxImageUrl);
        }
        _item.setHeadBoxImageUrl(_tmpHeadBoxImageUrl);
        final int _tmpHeadBoxType;
        _tmpHeadBoxType = _cursor.getInt(_cursorIndexOfHeadBoxType);
        _item.setHeadBoxType(_tmpHeadBoxType);
        final int _tmpMessageBubbleId;
        _tmpMessageBubbleId = _cursor.getInt(_cursorIndexOfMessageBubbleId);
        _item.setMessageBubbleId(_tmpMessageBubbleId);
        final int _tmpModGMFlag;
        _tmpModGMFlag = _cursor.getInt(_cursorIndexOfModGMFlag);
        _item.setModGMFlag(_tmpModGMFlag);
        final int _tmpKingdomOfficialId;
        _tmpKingdomOfficialId = _cursor.getInt(_cursorIndexOfKingdomOfficialId);
        _item.setKingdomOfficialId(_tmpKingdomOfficialId);
        final int _tmpAllianceOfficialId;
        _tmpAllianceOfficialId = _cursor.getInt(_cursorIndexOfAllianceOfficialId);
        _item.setAllianceOfficialId(_tmpAllianceOfficialId);
        final int _tmpOriginalServerId;
        _tmpOriginalServerId = _cursor.getInt(_cursorIndexOfOriginalServerId);
        _item.setOriginalServerId(_tmpOriginalServerId);
        final int _tmpCurrentServerId;
        _tmpCurrentServerId = _cursor.getInt(_cursorIndexOfCurrentServerId);
        _item.setCurrentServerId(_tmpCurrentServerId);
        final int _tmpRegisterServerId;
        _tmpRegisterServerId = _cursor.getInt(_cursorIndexOfRegisterServerId);
        _item.setRegisterServerId(_tmpRegisterServerId);
        final int _tmpInstanceServerId;
        _tmpInstanceServerId = _cursor.getInt(_cursorIndexOfInstanceServerId);
        _item.setInstanceServerId(_tmpInstanceServerId);
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        _item.setVipLevel(_tmpVipLevel);
        final int _tmpSVipLevel;
        _tmpSVipLevel = _cursor.getInt(_cursorIndexOfSVipLevel);
        _item.setSVipLevel(_tmpSVipLevel);
        final int _tmpPaidLevel;
        _tmpPaidLevel = _cursor.getInt(_cursorIndexOfPaidLevel);
        _item.setPaidLevel(_tmpPaidLevel);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even if a
      // column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Contact findContactById(final String userId) {
    // LIMIT 1 stops at the first match. If several rows shared a userId, this query does not fix
    // which one comes back.
    final String _sql = "SELECT * FROM TABLE_USER WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, which matches no row, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The suspending-transaction check runs only after binding. It still precedes the query, so
    // nothing is read if it throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicUrl");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfCrossServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crossServerId");
      final int _cursorIndexOfLordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lordLevel");
      final int _cursorIndexOfCityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cityLevel");
      final int _cursorIndexOfAllianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceId");
      final int _cursorIndexOfAllianceRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceRank");
      final int _cursorIndexOfAllianceShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceShortName");
      final int _cursorIndexOfDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyed");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
      final int _cursorIndexOfHeadBoxImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxImageUrl");
      final int _cursorIndexOfHeadBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxType");
      final int _cursorIndexOfMessageBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBubbleId");
      final int _cursorIndexOfModGMFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modGMFlag");
      final int _cursorIndexOfKingdomOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdomOfficialId");
      final int _cursorIndexOfAllianceOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceOfficialId");
      final int _cursorIndexOfOriginalServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalServerId");
      final int _cursorIndexOfCurrentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerId");
      final int _cursorIndexOfRegisterServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerServerId");
      final int _cursorIndexOfInstanceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceServerId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sVipLevel");
      final int _cursorIndexOfPaidLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "paidLevel");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final Contact _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      // Otherwise only the first row is copied.
      if(_cursor.moveToFirst()) {
        _result = new Contact();
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.setAppId(_tmpAppId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfHeadPicUrl)) {
          _tmpHeadPicUrl = null;
        } else {
          _tmpHeadPicUrl = _cursor.getString(_cursorIndexOfHeadPicUrl);
        }
        _result.setHeadPicUrl(_tmpHeadPicUrl);
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        _result.setUserLanguage(_tmpUserLanguage);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpCrossServerId;
        _tmpCrossServerId = _cursor.getInt(_cursorIndexOfCrossServerId);
        _result.setCrossServerId(_tmpCrossServerId);
        final int _tmpLordLevel;
        _tmpLordLevel = _cursor.getInt(_cursorIndexOfLordLevel);
        _result.setLordLevel(_tmpLordLevel);
        final int _tmpCityLevel;
        _tmpCityLevel = _cursor.getInt(_cursorIndexOfCityLevel);
        _result.setCityLevel(_tmpCityLevel);
        final String _tmpAllianceId;
        if (_cursor.isNull(_cursorIndexOfAllianceId)) {
          _tmpAllianceId = null;
        } else {
          _tmpAllianceId = _cursor.getString(_cursorIndexOfAllianceId);
        }
        _result.setAllianceId(_tmpAllianceId);
        final int _tmpAllianceRank;
        _tmpAllianceRank = _cursor.getInt(_cursorIndexOfAllianceRank);
        _result.setAllianceRank(_tmpAllianceRank);
        final String _tmpAllianceShortName;
        if (_cursor.isNull(_cursorIndexOfAllianceShortName)) {
          _tmpAllianceShortName = null;
        } else {
          _tmpAllianceShortName = _cursor.getString(_cursorIndexOfAllianceShortName);
        }
        _result.setAllianceShortName(_tmpAllianceShortName);
        final int _tmpDestroyed;
        _tmpDestroyed = _cursor.getInt(_cursorIndexOfDestroyed);
        _result.setDestroyed(_tmpDestroyed);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result.setLastUpdateTime(_tmpLastUpdateTime);
        final int _tmpDataVersion;
        _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
        _result.setDataVersion(_tmpDataVersion);
        final String _tmpHeadBoxImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeadBoxImageUrl)) {
          _tmpHeadBoxImageUrl = null;
        } else {
          _tmpHeadBoxImageUrl = _cursor.getString(_cursorIndexOfHeadBoxImageUrl);
        }
        _result.setHeadBoxImageUrl(_tmpHeadBoxImageUrl);
        final int _tmpHeadBoxType;
        _tmpHeadBoxType = _cursor.getInt(_cursorIndexOfHeadBoxType);
        _result.setHeadBoxType(_tmpHeadBoxType);
        final int _tmpMessageBubbleId;
        _tmpMessageBubbleId = _cursor.getInt(_cursorIndexOfMessageBubbleId);
        _result.setMessageBubbleId(_tmpMessageBubbleId);
        final int _tmpModGMFlag;
        _tmpModGMFlag = _cursor.getInt(_cursorIndexOfModGMFlag);
        _result.setModGMFlag(_tmpModGMFlag);
        final int _tmpKingdomOfficialId;
        _tmpKingdomOfficialId = _cursor.getInt(_cursorIndexOfKingdomOfficialId);
        _result.setKingdomOfficialId(_tmpKingdomOfficialId);
        final int _tmpAllianceOfficialId;
        _tmpAllianceOfficialId = _cursor.getInt(_cursorIndexOfAllianceOfficialId);
        _result.setAllianceOfficialId(_tmpAllianceOfficialId);
        final int _tmpOriginalServerId;
        _tmpOriginalServerId = _cursor.getInt(_cursorIndexOfOriginalServerId);
        _result.setOriginalServerId(_tmpOriginalServerId);
        final int _tmpCurrentServerId;
        _tmpCurrentServerId = _cursor.getInt(_cursorIndexOfCurrentServerId);
        _result.setCurrentServerId(_tmpCurrentServerId);
        final int _tmpRegisterServerId;
        _tmpRegisterServerId = _cursor.getInt(_cursorIndexOfRegisterServerId);
        _result.setRegisterServerId(_tmpRegisterServerId);
        final int _tmpInstanceServerId;
        _tmpInstanceServerId = _cursor.getInt(_cursorIndexOfInstanceServerId);
        _result.setInstanceServerId(_tmpInstanceServerId);
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        _result.setVipLevel(_tmpVipLevel);
        final int _tmpSVipLevel;
        _tmpSVipLevel = _cursor.getInt(_cursorIndexOfSVipLevel);
        _result.setSVipLevel(_tmpSVipLevel);
        final int _tmpPaidLevel;
        _tmpPaidLevel = _cursor.getInt(_cursorIndexOfPaidLevel);
        _result.setPaidLevel(_tmpPaidLevel);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
      } else {
        // Reached when no row matched, so callers must be ready for a null Contact.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The IN list is built to the size of userIds. For three ids the SQL reads "SELECT * FROM
  // TABLE_USER WHERE userId IN (?,?,?)", and the ids are bound at positions 1, 2 and 3. A
  // null list throws at size() before any SQL is built. Null elements are bound as NULL and match
  // no row.
  @Override
  public List<Contact> findContactsByIds(final List<String> userIds) {
    // The SQL is built on each call because its length depends on how many ids are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_USER WHERE userId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is zero fixed arguments plus one per id. For example, 3 ids give 3 arguments,
    // matching the 3 placeholders appended at 577.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex starts at 1 and advances once per element, null or not, so each id stays on its
    // own placeholder.
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Duplicate ids do not produce duplicate rows, because IN matches each row at most once:
    // passing "a" twice returns at most one contact for "a". The query has no ORDER BY, so the
    // result order is not tied to the order of userIds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicUrl");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfCrossServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crossServerId");
      final int _cursorIndexOfLordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lordLevel");
      final int _cursorIndexOfCityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cityLevel");
      final int _cursorIndexOfAllianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceId");
      final int _cursorIndexOfAllianceRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceRank");
      final int _cursorIndexOfAllianceShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceShortName");
      final int _cursorIndexOfDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyed");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
      final int _cursorIndexOfHeadBoxImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxImageUrl");
      final int _cursorIndexOfHeadBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxType");
      final int _cursorIndexOfMessageBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBubbleId");
      final int _cursorIndexOfModGMFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modGMFlag");
      final int _cursorIndexOfKingdomOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdomOfficialId");
      final int _cursorIndexOfAllianceOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceOfficialId");
      final int _cursorIndexOfOriginalServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalServerId");
      final int _cursorIndexOfCurrentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerId");
      final int _cursorIndexOfRegisterServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerServerId");
      final int _cursorIndexOfInstanceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceServerId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sVipLevel");
      final int _cursorIndexOfPaidLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "paidLevel");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The entity is named _item_1 so that it does not clash with the loop variable _item used
        // for binding above.
        final Contact _item_1;
        _item_1 = new Contact();
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item_1.setAppId(_tmpAppId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item_1.setUserName(_tmpUserName);
        final String _tmpHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfHeadPicUrl)) {
          _tmpHeadPicUrl = null;
        } else {
          _tmpHeadPicUrl = _cursor.getString(_cursorIndexOfHeadPicUrl);
        }
        _item_1.setHeadPicUrl(_tmpHeadPicUrl);
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        _item_1.setUserLanguage(_tmpUserLanguage);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item_1.setServerId(_tmpServerId);
        final int _tmpCrossServerId;
        _tmpCrossServerId = _cursor.getInt(_cursorIndexOfCrossServerId);
        _item_1.setCrossServerId(_tmpCrossServerId);
        final int _tmpLordLevel;
        _tmpLordLevel = _cursor.getInt(_cursorIndexOfLordLevel);
        _item_1.setLordLevel(_tmpLordLevel);
        final int _tmpCityLevel;
        _tmpCityLevel = _cursor.getInt(_cursorIndexOfCityLevel);
        _item_1.setCityLevel(_tmpCityLevel);
        final String _tmpAllianceId;
        if (_cursor.isNull(_cursorIndexOfAllianceId)) {
          _tmpAllianceId = null;
        } else {
          _tmpAllianceId = _cursor.getString(_cursorIndexOfAllianceId);
        }
        _item_1.setAllianceId(_tmpAllianceId);
        final int _tmpAllianceRank;
        _tmpAllianceRank = _cursor.getInt(_cursorIndexOfAllianceRank);
        _item_1.setAllianceRank(_tmpAllianceRank);
        final String _tmpAllianceShortName;
        if (_cursor.isNull(_cursorIndexOfAllianceShortName)) {
          _tmpAllianceShortName = null;
        } else {
          _tmpAllianceShortName = _cursor.getString(_cursorIndexOfAllianceShortName);
        }
        _item_1.setAllianceShortName(_tmpAllianceShortName);
        final int _tmpDestroyed;
        _tmpDestroyed = _cursor.getInt(_cursorIndexOfDestroyed);
        _item_1.setDestroyed(_tmpDestroyed);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item_1.setLastUpdateTime(_tmpLastUpdateTime);
        final int _tmpDataVersion;
        _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
        _item_1.setDataVersion(_tmpDataVersion);
        final String _tmpHeadBoxImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeadBoxImageUrl)) {
          _tmpHeadBoxImageUrl = null;
        } else {
          _tmpHeadBoxImageUrl = _cursor.getString(_cursorIndexOfHeadBoxImageUrl);
        }
        _item_1.setHeadBoxImageUrl(_tmpHeadBoxImageUrl);
        final int _tmpHeadBoxType;
        _tmpHeadBoxType = _cursor.getInt(_cursorIndexOfHeadBoxType);
        _item_1.setHeadBoxType(_tmpHeadBoxType);
        final int _tmpMessageBubbleId;
        _tmpMessageBubbleId = _cursor.getInt(_cursorIndexOfMessageBubbleId);
        _item_1.setMessageBubbleId(_tmpMessageBubbleId);
        final int _tmpModGMFlag;
        _tmpModGMFlag = _cursor.getInt(_cursorIndexOfModGMFlag);
        _item_1.setModGMFlag(_tmpModGMFlag);
        final int _tmpKingdomOfficialId;
        _tmpKingdomOfficialId = _cursor.getInt(_cursorIndexOfKingdomOfficialId);
        _item_1.setKingdomOfficialId(_tmpKingdomOfficialId);
        final int _tmpAllianceOfficialId;
        _tmpAllianceOfficialId = _cursor.getInt(_cursorIndexOfAllianceOfficialId);
        _item_1.setAllianceOfficialId(_tmpAllianceOfficialId);
        final int _tmpOriginalServerId;
        _tmpOriginalServerId = _cursor.getInt(_cursorIndexOfOriginalServerId);
        _item_1.setOriginalServerId(_tmpOriginalServerId);
        final int _tmpCurrentServerId;
        _tmpCurrentServerId = _cursor.getInt(_cursorIndexOfCurrentServerId);
        _item_1.setCurrentServerId(_tmpCurrentServerId);
        final int _tmpRegisterServerId;
        _tmpRegisterServerId = _cursor.getInt(_cursorIndexOfRegisterServerId);
        _item_1.setRegisterServerId(_tmpRegisterServerId);
        final int _tmpInstanceServerId;
        _tmpInstanceServerId = _cursor.getInt(_cursorIndexOfInstanceServerId);
        _item_1.setInstanceServerId(_tmpInstanceServerId);
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        _item_1.setVipLevel(_tmpVipLevel);
        final int _tmpSVipLevel;
        _tmpSVipLevel = _cursor.getInt(_cursorIndexOfSVipLevel);
        _item_1.setSVipLevel(_tmpSVipLevel);
        final int _tmpPaidLevel;
        _tmpPaidLevel = _cursor.getInt(_cursorIndexOfPaidLevel);
        _item_1.setPaidLevel(_tmpPaidLevel);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item_1.setExtra(_tmpExtra);
        _result.add(_item_1);
      }
      // The list can be shorter than userIds when some ids have no row or repeat.
      return _result;
    } finally {
      // As in the other reads, cleanup runs in finally whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no type converters are registered; every column is handled directly
  // as a string, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
