/*
 * Upgrades a chat database from schema version 1 to 2 by adding one column to the channel table,
 * and Room runs it when it opens a version-1 file.
 */
package com.minetix.platform.chat.data.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// AUTO_MIGRATION from v1 -> v2: added ChannelInfo.quitChannelDeleteDb.
@SuppressWarnings({"unchecked", "deprecation"})
class ChatDatabase_AutoMigration_1_2_Impl extends Migration {
  public ChatDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // DEFAULT 0 gives every existing row a value, which the NOT NULL constraint needs when a
    // column is added to a filled table.
    database.execSQL("ALTER TABLE `table_channel` ADD COLUMN `quitChannelDeleteDb` INTEGER NOT NULL DEFAULT 0");
  }
}
