/*
 * Defines the SQLite schema for a phrase book store and plugs it into Room's open, validate, clear
 * and DAO lifecycle. The store has categories, sections and phrases, each with one text column per
 * language tag, plus tables for dialects and transliterations. Room calls createOpenHelper first.
 * Its RoomOpenHelper delegate creates the tables on a new file, drops them on destructive
 * migration, and on each open checks every table's live shape against the descriptors built in
 * onValidateSchema. The invalidation tracker and clearAllTables name the same five tables, so the
 * CREATE statements, validation descriptors, table lists and stored identity hash must change
 * together. The single DAO is created lazily and shared by all callers.
 */
package com.zendara.voice.translate.room.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zendara.voice.translate.room.dao.phrasebook.PhraseBookDao;
import com.zendara.voice.translate.room.dao.phrasebook.PhraseBookDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the abstract DataBasePhraseBookManager. Every member either overrides a
 * RoomDatabase hook or implements the abstract DAO accessor. They share the mDatabase and
 * mCallbacks state inherited from the base class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBasePhraseBookManager_Impl extends DataBasePhraseBookManager {

  // Null until phraseBookDao is first called. It is volatile so that a DAO written inside the
  // synchronized block is fully visible to threads that later read it on the unsynchronized fast
  // path.
  private volatile PhraseBookDao _phraseBookDao;

  // Builds the open helper Room uses for every connection. The RoomOpenHelper callback wraps the
  // delegate below together with two hash strings. On open it compares the hash stored in
  // room_master_table with these and fails if neither matches. The concrete helper comes from the
  // factory held in the configuration, so whoever built the configuration chooses the SQLite
  // implementation.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 1 is the schema version this delegate reports. If it is raised, Room needs a
    // migration path from the version stored in an existing file, or a destructive fallback,
    // before it can open that file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet. IF NOT EXISTS skips a table that is already present
      // instead of raising an error. Language columns are quoted with backticks because a bare
      // name such as en-US would parse as a subtraction. Every language column is NOT NULL DEFAULT
      // '', so an insert that omits a language stores an empty string rather than NULL.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // category_id is the primary key and, unlike the keys of sections and phrases, has DEFAULT
        // 0. icon is the only text column here without NOT NULL. The table has 4 fixed columns
        // plus 49 language columns, which gives the 53 used as the capacity of its validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category_id` INTEGER NOT NULL DEFAULT 0, `featured` INTEGER NOT NULL DEFAULT 0, `priority` INTEGER NOT NULL DEFAULT 100, `icon` TEXT DEFAULT '', `en-US` TEXT NOT NULL DEFAULT '', `de` TEXT NOT NULL DEFAULT '', `sw` TEXT NOT NULL DEFAULT '', `zh-CN` TEXT NOT NULL DEFAULT '', `da` TEXT NOT NULL DEFAULT '', `cs` TEXT NOT NULL DEFAULT '', `en-AU` TEXT NOT NULL DEFAULT '', `zh-TW` TEXT NOT NULL DEFAULT '', `ar-SA` TEXT NOT NULL DEFAULT '', `fr-CA` TEXT NOT NULL DEFAULT '', `es-US` TEXT NOT NULL DEFAULT '', `fr-FR` TEXT NOT NULL DEFAULT '', `en-UK` TEXT NOT NULL DEFAULT '', `es-MX` TEXT NOT NULL DEFAULT '', `es-ES` TEXT NOT NULL DEFAULT '', `hu` TEXT NOT NULL DEFAULT '', `uk` TEXT NOT NULL DEFAULT '', `ar-EG` TEXT NOT NULL DEFAULT '', `zh-HK` TEXT NOT NULL DEFAULT '', `pt-PT` TEXT NOT NULL DEFAULT '', `ar-AE` TEXT NOT NULL DEFAULT '', `pt-BR` TEXT NOT NULL DEFAULT '', `tr` TEXT NOT NULL DEFAULT '', `ja` TEXT NOT NULL DEFAULT '', `fi` TEXT NOT NULL DEFAULT '', `sk` TEXT NOT NULL DEFAULT '', `iw` TEXT NOT NULL DEFAULT '', `ms` TEXT NOT NULL DEFAULT '', `hr` TEXT NOT NULL DEFAULT '', `vi` TEXT NOT NULL DEFAULT '', `ca` TEXT NOT NULL DEFAULT '', `th` TEXT NOT NULL DEFAULT '', `pl` TEXT NOT NULL DEFAULT '', `sv` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL DEFAULT '', `ro` TEXT NOT NULL DEFAULT '', `nl` TEXT NOT NULL DEFAULT '', `ko` TEXT NOT NULL DEFAULT '', `el` TEXT NOT NULL DEFAULT '', `it` TEXT NOT NULL DEFAULT '', `no` TEXT NOT NULL DEFAULT '', `hi` TEXT NOT NULL DEFAULT '', `ru` TEXT NOT NULL DEFAULT '', `en` TEXT NOT NULL DEFAULT '', `zh` TEXT NOT NULL DEFAULT '', `ar` TEXT NOT NULL DEFAULT '', `fr` TEXT NOT NULL DEFAULT '', `es` TEXT NOT NULL DEFAULT '', `pt` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`category_id`))");
        // Phrases point to a section by section_id value only. No FOREIGN KEY clause is declared,
        // so removing a section leaves its phrases in place with the old id. priority defaults to
        // 100 when an insert omits it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`phrase_id` INTEGER NOT NULL, `section_id` INTEGER NOT NULL DEFAULT 0, `priority` INTEGER NOT NULL DEFAULT 100, `en-US` TEXT NOT NULL DEFAULT '', `de` TEXT NOT NULL DEFAULT '', `sw` TEXT NOT NULL DEFAULT '', `zh-CN` TEXT NOT NULL DEFAULT '', `da` TEXT NOT NULL DEFAULT '', `cs` TEXT NOT NULL DEFAULT '', `en-AU` TEXT NOT NULL DEFAULT '', `zh-TW` TEXT NOT NULL DEFAULT '', `ar-SA` TEXT NOT NULL DEFAULT '', `fr-CA` TEXT NOT NULL DEFAULT '', `es-US` TEXT NOT NULL DEFAULT '', `fr-FR` TEXT NOT NULL DEFAULT '', `en-UK` TEXT NOT NULL DEFAULT '', `es-MX` TEXT NOT NULL DEFAULT '', `es-ES` TEXT NOT NULL DEFAULT '', `hu` TEXT NOT NULL DEFAULT '', `uk` TEXT NOT NULL DEFAULT '', `ar-EG` TEXT NOT NULL DEFAULT '', `zh-HK` TEXT NOT NULL DEFAULT '', `pt-PT` TEXT NOT NULL DEFAULT '', `ar-AE` TEXT NOT NULL DEFAULT '', `pt-BR` TEXT NOT NULL DEFAULT '', `tr` TEXT NOT NULL DEFAULT '', `ja` TEXT NOT NULL DEFAULT '', `fi` TEXT NOT NULL DEFAULT '', `sk` TEXT NOT NULL DEFAULT '', `iw` TEXT NOT NULL DEFAULT '', `ms` TEXT NOT NULL DEFAULT '', `hr` TEXT NOT NULL DEFAULT '', `vi` TEXT NOT NULL DEFAULT '', `ca` TEXT NOT NULL DEFAULT '', `th` TEXT NOT NULL DEFAULT '', `pl` TEXT NOT NULL DEFAULT '', `sv` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL DEFAULT '', `ro` TEXT NOT NULL DEFAULT '', `nl` TEXT NOT NULL DEFAULT '', `ko` TEXT NOT NULL DEFAULT '', `el` TEXT NOT NULL DEFAULT '', `it` TEXT NOT NULL DEFAULT '', `no` TEXT NOT NULL DEFAULT '', `hi` TEXT NOT NULL DEFAULT '', `ru` TEXT NOT NULL DEFAULT '', `en` TEXT NOT NULL DEFAULT '', `zh` TEXT NOT NULL DEFAULT '', `ar` TEXT NOT NULL DEFAULT '', `fr` TEXT NOT NULL DEFAULT '', `es` TEXT NOT NULL DEFAULT '', `pt` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`phrase_id`))");
        // Sections point to a category through category_id in the same value-only way. Together
        // the three tables form a categories, sections, phrases hierarchy joined by matching id
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`section_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL DEFAULT 0, `priority` INTEGER NOT NULL DEFAULT 100, `en-US` TEXT NOT NULL DEFAULT '', `de` TEXT NOT NULL DEFAULT '', `sw` TEXT NOT NULL DEFAULT '', `zh-CN` TEXT NOT NULL DEFAULT '', `da` TEXT NOT NULL DEFAULT '', `cs` TEXT NOT NULL DEFAULT '', `en-AU` TEXT NOT NULL DEFAULT '', `zh-TW` TEXT NOT NULL DEFAULT '', `ar-SA` TEXT NOT NULL DEFAULT '', `fr-CA` TEXT NOT NULL DEFAULT '', `es-US` TEXT NOT NULL DEFAULT '', `fr-FR` TEXT NOT NULL DEFAULT '', `en-UK` TEXT NOT NULL DEFAULT '', `es-MX` TEXT NOT NULL DEFAULT '', `es-ES` TEXT NOT NULL DEFAULT '', `hu` TEXT NOT NULL DEFAULT '', `uk` TEXT NOT NULL DEFAULT '', `ar-EG` TEXT NOT NULL DEFAULT '', `zh-HK` TEXT NOT NULL DEFAULT '', `pt-PT` TEXT NOT NULL DEFAULT '', `ar-AE` TEXT NOT NULL DEFAULT '', `pt-BR` TEXT NOT NULL DEFAULT '', `tr` TEXT NOT NULL DEFAULT '', `ja` TEXT NOT NULL DEFAULT '', `fi` TEXT NOT NULL DEFAULT '', `sk` TEXT NOT NULL DEFAULT '', `iw` TEXT NOT NULL DEFAULT '', `ms` TEXT NOT NULL DEFAULT '', `hr` TEXT NOT NULL DEFAULT '', `vi` TEXT NOT NULL DEFAULT '', `ca` TEXT NOT NULL DEFAULT '', `th` TEXT NOT NULL DEFAULT '', `pl` TEXT NOT NULL DEFAULT '', `sv` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL DEFAULT '', `ro` TEXT NOT NULL DEFAULT '', `nl` TEXT NOT NULL DEFAULT '', `ko` TEXT NOT NULL DEFAULT '', `el` TEXT NOT NULL DEFAULT '', `it` TEXT NOT NULL DEFAULT '', `no` TEXT NOT NULL DEFAULT '', `hi` TEXT NOT NULL DEFAULT '', `ru` TEXT NOT NULL DEFAULT '', `en` TEXT NOT NULL DEFAULT '', `zh` TEXT NOT NULL DEFAULT '', `ar` TEXT NOT NULL DEFAULT '', `fr` TEXT NOT NULL DEFAULT '', `es` TEXT NOT NULL DEFAULT '', `pt` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`section_id`))");
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. dialect is required and has
        // no default, so every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `supported_dialects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialect` TEXT NOT NULL)");
        // All three text columns are required and have no defaults. No uniqueness constraint
        // covers original with language, so the same pair can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transliterations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original` TEXT NOT NULL, `transliteration` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // Holds the single row whose identity_hash RoomOpenHelper reads on later opens to detect a
        // file whose schema does not belong to this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at the fixed id and overwrites an earlier hash instead
        // of failing on the primary key. The string must equal the first hash passed to
        // RoomOpenHelper below, or the next open sees a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2dd97c3525569ae24e15f82150002a1')");
      }

      // Used for destructive migration. It drops the five data tables but leaves
      // room_master_table, whose row the later createAllTables call overwrites through INSERT OR
      // REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `phrases`");
        _db.execSQL("DROP TABLE IF EXISTS `sections`");
        _db.execSQL("DROP TABLE IF EXISTS `supported_dialects`");
        _db.execSQL("DROP TABLE IF EXISTS `transliterations`");
        // mCallbacks is null when no callbacks were configured, so each loop is guarded. Callbacks
        // run in list order and receive onDestructiveMigration only after the drops, so they see
        // an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered onCreate callbacks can seed rows
      // into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker initialized before any user callback runs. A
      // callback that queries or writes through this database therefore finds a live connection
      // with change tracking already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations alter tables, so migration
      // statements run without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because nothing needs rebuilding after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after creation or migration. For each table, in the same order as createAllTables,
      // it builds the expected TableInfo (columns, no foreign keys, no indices) and reads the live
      // one with TableInfo.read. It returns a failed result at the first mismatch, carrying both
      // descriptions in the message. Success is reported only when all five tables match; Room
      // turns a failed result into an exception that aborts the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, NOT NULL flag, primary key position, default as
        // SQL text, and origin. Position 1 marks the single-column key and 0 a non-key column.
        // Defaults are SQL literals, so text columns use "''" while integer columns use "0" or
        // "100", mirroring the DEFAULT clauses in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(53);
        // category_id has key position 1 and default "0", matching its DEFAULT 0 clause. The
        // phrases and sections keys below pass null because their CREATE clauses declare no
        // default.
        _columnsCategories.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, "100", TableInfo.CREATED_FROM_ENTITY));
        // icon passes false for NOT NULL, the only such text column in the three main tables.
        // Changing its nullability means changing both this flag and the CREATE statement.
        _columnsCategories.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("en-US", new TableInfo.Column("en-US", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("de", new TableInfo.Column("de", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("sw", new TableInfo.Column("sw", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("zh-CN", new TableInfo.Column("zh-CN", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("da", new TableInfo.Column("da", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("cs", new TableInfo.Column("cs", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("en-AU", new TableInfo.Column("en-AU", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("zh-TW", new TableInfo.Column("zh-TW", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ar-SA", new TableInfo.Column("ar-SA", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("fr-CA", new TableInfo.Column("fr-CA", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("es-US", new TableInfo.Column("es-US", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("fr-FR", new TableInfo.Column("fr-FR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("en-UK", new TableInfo.Column("en-UK", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("es-MX", new TableInfo.Column("es-MX", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("es-ES", new TableInfo.Column("es-ES", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("hu", new TableInfo.Column("hu", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("uk", new TableInfo.Column("uk", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ar-EG", new TableInfo.Column("ar-EG", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("zh-HK", new TableInfo.Column("zh-HK", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("pt-PT", new TableInfo.Column("pt-PT", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ar-AE", new TableInfo.Column("ar-AE", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("pt-BR", new TableInfo.Column("pt-BR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("tr", new TableInfo.Column("tr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ja", new TableInfo.Column("ja", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("fi", new TableInfo.Column("fi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("sk", new TableInfo.Column("sk", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("iw", new TableInfo.Column("iw", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ms", new TableInfo.Column("ms", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("hr", new TableInfo.Column("hr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("vi", new TableInfo.Column("vi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ca", new TableInfo.Column("ca", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("th", new TableInfo.Column("th", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("pl", new TableInfo.Column("pl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("sv", new TableInfo.Column("sv", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ro", new TableInfo.Column("ro", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("nl", new TableInfo.Column("nl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ko", new TableInfo.Column("ko", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("el", new TableInfo.Column("el", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("it", new TableInfo.Column("it", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("no", new TableInfo.Column("no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("hi", new TableInfo.Column("hi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ru", new TableInfo.Column("ru", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("en", new TableInfo.Column("en", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("zh", new TableInfo.Column("zh", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("fr", new TableInfo.Column("fr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("es", new TableInfo.Column("es", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("pt", new TableInfo.Column("pt", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys or indices. An index or foreign key added to the
        // live table therefore makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        // Reads the live table's column, key and index details from SQLite. A missing table yields
        // a descriptor with no columns, so it also fails the comparison.
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        // Comparison stops at the first table that differs. The later tables are not checked in
        // that case, and the message reports only this one.
        if (!_infoCategories.equals(_existingCategories)) {
          // The message gives the table name and the entity class it maps to, then the expected
          // and found descriptors, so a failed open shows which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "categories(com.zendara.voice.translate.room.entity.phrasebook.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Phrases have 3 fixed columns plus 49 language columns, giving 52. The map capacity only
        // sizes the map; it does not limit how many columns can be added.
        final HashMap<String, TableInfo.Column> _columnsPhrases = new HashMap<String, TableInfo.Column>(52);
        // The key's default is null, matching the absence of a DEFAULT clause on phrase_id.
        // Declaring a default here without adding one to the CREATE statement would make
        // validation fail.
        _columnsPhrases.put("phrase_id", new TableInfo.Column("phrase_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, "100", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("en-US", new TableInfo.Column("en-US", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("de", new TableInfo.Column("de", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("sw", new TableInfo.Column("sw", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("zh-CN", new TableInfo.Column("zh-CN", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("da", new TableInfo.Column("da", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("cs", new TableInfo.Column("cs", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("en-AU", new TableInfo.Column("en-AU", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("zh-TW", new TableInfo.Column("zh-TW", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ar-SA", new TableInfo.Column("ar-SA", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("fr-CA", new TableInfo.Column("fr-CA", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("es-US", new TableInfo.Column("es-US", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("fr-FR", new TableInfo.Column("fr-FR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("en-UK", new TableInfo.Column("en-UK", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("es-MX", new TableInfo.Column("es-MX", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("es-ES", new TableInfo.Column("es-ES", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("hu", new TableInfo.Column("hu", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("uk", new TableInfo.Column("uk", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ar-EG", new TableInfo.Column("ar-EG", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("zh-HK", new TableInfo.Column("zh-HK", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("pt-PT", new TableInfo.Column("pt-PT", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ar-AE", new TableInfo.Column("ar-AE", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("pt-BR", new TableInfo.Column("pt-BR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("tr", new TableInfo.Column("tr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ja", new TableInfo.Column("ja", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("fi", new TableInfo.Column("fi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("sk", new TableInfo.Column("sk", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("iw", new TableInfo.Column("iw", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ms", new TableInfo.Column("ms", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("hr", new TableInfo.Column("hr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("vi", new TableInfo.Column("vi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ca", new TableInfo.Column("ca", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("th", new TableInfo.Column("th", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("pl", new TableInfo.Column("pl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("sv", new TableInfo.Column("sv", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("id", new TableInfo.Column("id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ro", new TableInfo.Column("ro", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("nl", new TableInfo.Column("nl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ko", new TableInfo.Column("ko", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("el", new TableInfo.Column("el", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("it", new TableInfo.Column("it", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("no", new TableInfo.Column("no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("hi", new TableInfo.Column("hi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ru", new TableInfo.Column("ru", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("en", new TableInfo.Column("en", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("zh", new TableInfo.Column("zh", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("fr", new TableInfo.Column("fr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("es", new TableInfo.Column("es", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrases.put("pt", new TableInfo.Column("pt", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhrases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhrases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhrases = new TableInfo("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases);
        final TableInfo _existingPhrases = TableInfo.read(_db, "phrases");
        if (!_infoPhrases.equals(_existingPhrases)) {
          return new RoomOpenHelper.ValidationResult(false, "phrases(com.zendara.voice.translate.room.entity.phrasebook.Phrases).\n"
                  + " Expected:\n" + _infoPhrases + "\n"
                  + " Found:\n" + _existingPhrases);
        }
        // Sections mirror phrases: 52 columns, key section_id with no default, then category_id
        // with default "0" and priority with default "100".
        final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(52);
        _columnsSections.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, "100", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("en-US", new TableInfo.Column("en-US", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("de", new TableInfo.Column("de", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("sw", new TableInfo.Column("sw", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("zh-CN", new TableInfo.Column("zh-CN", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("da", new TableInfo.Column("da", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("cs", new TableInfo.Column("cs", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("en-AU", new TableInfo.Column("en-AU", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("zh-TW", new TableInfo.Column("zh-TW", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ar-SA", new TableInfo.Column("ar-SA", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("fr-CA", new TableInfo.Column("fr-CA", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("es-US", new TableInfo.Column("es-US", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("fr-FR", new TableInfo.Column("fr-FR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("en-UK", new TableInfo.Column("en-UK", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("es-MX", new TableInfo.Column("es-MX", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("es-ES", new TableInfo.Column("es-ES", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("hu", new TableInfo.Column("hu", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("uk", new TableInfo.Column("uk", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ar-EG", new TableInfo.Column("ar-EG", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("zh-HK", new TableInfo.Column("zh-HK", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("pt-PT", new TableInfo.Column("pt-PT", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ar-AE", new TableInfo.Column("ar-AE", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("pt-BR", new TableInfo.Column("pt-BR", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("tr", new TableInfo.Column("tr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ja", new TableInfo.Column("ja", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("fi", new TableInfo.Column("fi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("sk", new TableInfo.Column("sk", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("iw", new TableInfo.Column("iw", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ms", new TableInfo.Column("ms", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("hr", new TableInfo.Column("hr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("vi", new TableInfo.Column("vi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ca", new TableInfo.Column("ca", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("th", new TableInfo.Column("th", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("pl", new TableInfo.Column("pl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("sv", new TableInfo.Column("sv", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("id", new TableInfo.Column("id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ro", new TableInfo.Column("ro", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("nl", new TableInfo.Column("nl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ko", new TableInfo.Column("ko", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("el", new TableInfo.Column("el", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("it", new TableInfo.Column("it", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("no", new TableInfo.Column("no", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("hi", new TableInfo.Column("hi", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ru", new TableInfo.Column("ru", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("en", new TableInfo.Column("en", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("zh", new TableInfo.Column("zh", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("fr", new TableInfo.Column("fr", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("es", new TableInfo.Column("es", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("pt", new TableInfo.Column("pt", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSections = new TableInfo("sections", _columnsSections, _foreignKeysSections, _indicesSections);
        final TableInfo _existingSections = TableInfo.read(_db, "sections");
        if (!_infoSections.equals(_existingSections)) {
          return new RoomOpenHelper.ValidationResult(false, "sections(com.zendara.voice.translate.room.entity.phrasebook.Sections).\n"
                  + " Expected:\n" + _infoSections + "\n"
                  + " Found:\n" + _existingSections);
        }
        // Two columns: id is the INTEGER key at position 1, and dialect is required with no
        // default, as in its CREATE clause.
        final HashMap<String, TableInfo.Column> _columnsSupportedDialects = new HashMap<String, TableInfo.Column>(2);
        _columnsSupportedDialects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportedDialects.put("dialect", new TableInfo.Column("dialect", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportedDialects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportedDialects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportedDialects = new TableInfo("supported_dialects", _columnsSupportedDialects, _foreignKeysSupportedDialects, _indicesSupportedDialects);
        final TableInfo _existingSupportedDialects = TableInfo.read(_db, "supported_dialects");
        if (!_infoSupportedDialects.equals(_existingSupportedDialects)) {
          return new RoomOpenHelper.ValidationResult(false, "supported_dialects(com.zendara.voice.translate.room.entity.phrasebook.SupportedDialects).\n"
                  + " Expected:\n" + _infoSupportedDialects + "\n"
                  + " Found:\n" + _existingSupportedDialects);
        }
        // Four columns. id is the key, and the three text columns are required with no defaults.
        final HashMap<String, TableInfo.Column> _columnsTransliterations = new HashMap<String, TableInfo.Column>(4);
        _columnsTransliterations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransliterations.put("original", new TableInfo.Column("original", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransliterations.put("transliteration", new TableInfo.Column("transliteration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransliterations.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransliterations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransliterations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransliterations = new TableInfo("transliterations", _columnsTransliterations, _foreignKeysTransliterations, _indicesTransliterations);
        final TableInfo _existingTransliterations = TableInfo.read(_db, "transliterations");
        if (!_infoTransliterations.equals(_existingTransliterations)) {
          return new RoomOpenHelper.ValidationResult(false, "transliterations(com.zendara.voice.translate.room.entity.phrasebook.Transliterations).\n"
                  + " Expected:\n" + _infoTransliterations + "\n"
                  + " Found:\n" + _existingTransliterations);
        }
        // Reached only after all five tables matched, so there is no message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2dd97c3525569ae24e15f82150002a1", "66c774ab589cc218b7369ca235cd8240");
    // Ties the file name to the callback above. The callback is what runs creation, migration and
    // validation when the database is first opened through the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five tables whose writes notify observers. The empty maps declare no FTS shadow
  // tables and no views. A table left out of this list would never trigger refreshes of queries
  // that observe it.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","phrases","sections","supported_dialects","transliterations");
  }

  // Deletes every row from the five data tables in one transaction while keeping the schema and
  // room_master_table. assertNotMainThread raises on the main thread unless main-thread queries
  // were allowed when the database was built.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase transaction methods are used instead of calling _db directly. This keeps
      // invalidation tracking in step, so observers learn of the deletes once the transaction
      // ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `phrases`");
      _db.execSQL("DELETE FROM `sections`");
      _db.execSQL("DELETE FROM `supported_dialects`");
      _db.execSQL("DELETE FROM `transliterations`");
      // Only this call makes the deletes stick. If any DELETE throws, it is skipped and
      // endTransaction rolls all five back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE failed, so the transaction is always closed before the
      // cleanup steps that follow.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called from within an outer
      // transaction, compaction is skipped and the freed space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO interface to the converter classes its implementation reports. Room uses this
  // map, when the database is initialized, to check that each required converter instance was
  // supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhraseBookDao.class, PhraseBookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no auto-migration spec instances need to be provided for this
  // database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this schema declares no automatic migrations. Any upgrade path must
  // come from manual Migration objects or a destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking. The unsynchronized read serves later calls cheaply, and the second
  // null check inside the lock stops two threads that both saw null from each creating an
  // instance. All callers therefore share one DAO per database instance.
  @Override
  public PhraseBookDao phraseBookDao() {
    if (_phraseBookDao != null) {
      return _phraseBookDao;
    } else {
      synchronized(this) {
        if(_phraseBookDao == null) {
          _phraseBookDao = new PhraseBookDao_Impl(this);
        }
        return _phraseBookDao;
      }
    }
  }
}
