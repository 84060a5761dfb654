package com.minetix.platform.chat.data.db

import android.content.Context
import androidx.room.RoomDatabase
import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao
import com.minetix.platform.chat.data.db.dao.ContactDao
import com.minetix.platform.chat.data.db.dao.MessageDao
import java.io.File
import java.util.UUID

/**
 * The chat's database: one per user, in the user's storage (schema and DAOs in the _Impl classes).
 */
abstract class ChatDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao

    abstract fun messageDao(): MessageDao

    abstract fun channelInfoDao(): ChannelInfoDao

    companion object {
        private const val DB_NAME = "zm_chat.db"

        @Volatile
        private var instance: ChatDatabase? = null

        fun getInstance(context: Context): ChatDatabase {
            return instance ?: synchronized(this) {
                instance ?: build(context).also { instance = it }
            }
        }

        fun removeDatabase() {
            synchronized(this) {
                instance?.close()
                instance = null
            }
        }

        private fun build(context: Context): ChatDatabase {
            val name = File(CoreStorage.getUserRoot(), DB_NAME).absolutePath
            // A random key made for each user's database on first use and kept in the app's
            // private preferences, so it can't be worked out from the app and user ids.
            val keys = context.applicationContext.getSharedPreferences("zm_chat_db", Context.MODE_PRIVATE)
            val password = keys.getString(name, null)
                ?: UUID.randomUUID().toString().also { keys.edit().putString(name, it).apply() }
            return DBUtil.createDatabaseBuilder(context.applicationContext, ChatDatabase::class.java, name, password).build()
        }
    }
}
