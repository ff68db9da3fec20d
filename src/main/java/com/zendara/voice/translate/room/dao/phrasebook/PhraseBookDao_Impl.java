/*
 * Implements PhraseBookDao as read-only suspend queries over five tables: categories, sections,
 * phrases, supported_dialects and transliterations. Each query returns a list of entity objects.
 * Every query method builds its SQL text, takes a pooled RoomSQLiteQuery and binds any id
 * argument, then passes a Callable to CoroutinesRoom.execute, which resumes the caller's
 * Continuation with the Callable's result. Inside the Callable a cursor is opened on the shared
 * RoomDatabase, column positions are resolved once, each row is copied into a new entity, and a
 * finally block closes the cursor and releases the statement. The database handle given to the
 * constructor is the only state the methods share, and every SQL statement here is a SELECT.
 */
package com.zendara.voice.translate.room.dao.phrasebook;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zendara.voice.translate.room.entity.phrasebook.Categories;
import com.zendara.voice.translate.room.entity.phrasebook.CountPhraseCategory;
import com.zendara.voice.translate.room.entity.phrasebook.Phrases;
import com.zendara.voice.translate.room.entity.phrasebook.Sections;
import com.zendara.voice.translate.room.entity.phrasebook.SupportedDialects;
import com.zendara.voice.translate.room.entity.phrasebook.Transliterations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each query method returns Object because it is the Java form of a Kotlin suspend function. The
 * value is either the finished list or the coroutine suspension marker, and the trailing
 * Continuation receives the list once the work completes. Kotlin callers see an ordinary suspend
 * call that yields the list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseBookDao_Impl implements PhraseBookDao {
  // The database handle read by every query in this class. It is used twice per call: when the
  // Callable is handed to CoroutinesRoom.execute, and again inside the Callable when the cursor is
  // opened. One instance therefore serves the whole lifetime of each query.
  public final RoomDatabase __db;

  // Only stores the database; no statement is prepared and no query runs here. Any problem with
  // the database first appears when one of the query methods executes.
  public PhraseBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // No converter classes are listed. Every column read below goes through getInt or getString
  // directly, with no conversion step between the cursor value and the entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Counts phrases per category and returns one CountPhraseCategory for each category row,
  // including categories that have no phrases, which get a count of 0. The query has no ORDER BY,
  // so the pairs come back in whatever order SQLite produces for the GROUP BY.
  @Override
  public Object countPhraseInCategories(
      Continuation<? super List<CountPhraseCategory>> $completion) {
    // COUNT(phrases.section_id) counts only non-NULL values, which turns the gaps left by the LEFT
    // JOINs into zeros. Example: category 3 has sections 7 and 8, section 7 holds two phrases and
    // section 8 none. The join yields rows (3,7,p1), (3,7,p2), (3,8,NULL), and grouping gives a
    // count of 2. Category 5 with no sections yields one row (5,NULL,NULL) and a count of 0.
    final String _sql = "SELECT categories.category_id , COUNT(phrases.section_id) AS count_category FROM categories LEFT JOIN sections ON categories.category_id = sections.category_id LEFT JOIN phrases ON sections.section_id = phrases.section_id GROUP BY categories.category_id";
    // Takes a statement from Room's shared pool with room for zero bound arguments, because the
    // SQL has no placeholders. It goes back to the pool in the finally block, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new signal for this call only. If the calling coroutine is cancelled,
    // CoroutinesRoom.execute cancels this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the Callable is not wrapped in a database transaction; a single
    // SELECT needs none. CoroutinesRoom.execute resumes $completion with the list call() returns,
    // or with the exception if call() throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountPhraseCategory>>() {
      @Override
      public List<CountPhraseCategory> call() throws Exception {
        // Opens the cursor on __db with maybeCopy set to false, so rows are read from the cursor
        // as the database returns it rather than from an in-memory copy. The SQL runs here, inside
        // the Callable, not when countPhraseInCategories itself is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // All work after the cursor is open sits in this try, so the finally block closes the
        // cursor and releases the statement even when reading a row throws.
        try {
          // Pre-sized to the row count, so adding rows never grows the list. With no categories
          // the count is 0, the loop never runs, and an empty list is returned rather than null.
          final List<CountPhraseCategory> _result = new ArrayList<CountPhraseCategory>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists. The loop ends after the last row.
          while (_cursor.moveToNext()) {
            final CountPhraseCategory _item;
            final int _tmpIdCategory;
            // Read by position, not by name: column 0 is categories.category_id and column 1 is
            // count_category, in the order the SELECT lists them. Reordering the SELECT list would
            // swap the two values without any error.
            _tmpIdCategory = _cursor.getInt(0);
            final int _tmpCount;
            // COUNT never yields NULL, so this value is always a real count of 0 or more. It is
            // never a NULL that getInt turned into 0.
            _tmpCount = _cursor.getInt(1);
            // The category id comes first and the count second. Both are int, so passing them in
            // the other order would still compile but would mix up the values.
            _item = new CountPhraseCategory(_tmpIdCategory,_tmpCount);
            _result.add(_item);
          }
          // Reached only after the loop has copied every row, so the caller never receives a
          // partly filled list. An exception in the loop skips this return and reaches the caller
          // through $completion.
          return _result;
        } finally {
          // Runs on every exit path, normal return or exception, so neither the cursor nor the
          // pooled statement is left open.
          _cursor.close();
          // After release the statement belongs to the pool again and can be handed to another
          // query. Nothing may use _statement after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every category row: four core fields go into the constructor and 49 nullable text
  // columns go through setters. The query has no ORDER BY, so rows come back in no guaranteed
  // order, and a caller that needs them by priority or featured has to sort the list itself.
  @Override
  public Object getCategories(Continuation<? super List<Categories>> $completion) {
    // SELECT * returns columns in the table's definition order, which is why every column below is
    // located by name instead of by a fixed position.
    final String _sql = "SELECT * from categories";
    // The SQL has no placeholders, so nothing is bound before the statement is used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Owned by this one execution only; a later call to getCategories creates its own signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction wraps this read. The Categories list built by call() becomes the value that
    // resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Categories>>() {
      @Override
      public List<Categories> call() throws Exception {
        // The cursor is opened only when the Callable runs, so the read happens inside
        // CoroutinesRoom.execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up once, before the loop, and reused for every row.
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a
          // renamed table column fails the first call instead of silently reading the wrong cell.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // Names such as en-US contain a hyphen and are matched exactly as written against the
          // cursor's column names. They must match the table's spelling character for character.
          final int _cursorIndexOfEnUS = CursorUtil.getColumnIndexOrThrow(_cursor, "en-US");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
          final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfZhCN = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-CN");
          final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
          final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
          final int _cursorIndexOfEnAU = CursorUtil.getColumnIndexOrThrow(_cursor, "en-AU");
          final int _cursorIndexOfZhTW = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-TW");
          final int _cursorIndexOfArSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-SA");
          final int _cursorIndexOfFrCA = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-CA");
          final int _cursorIndexOfEsUS = CursorUtil.getColumnIndexOrThrow(_cursor, "es-US");
          final int _cursorIndexOfFrFR = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-FR");
          final int _cursorIndexOfEnUK = CursorUtil.getColumnIndexOrThrow(_cursor, "en-UK");
          final int _cursorIndexOfEsMX = CursorUtil.getColumnIndexOrThrow(_cursor, "es-MX");
          final int _cursorIndexOfEsES = CursorUtil.getColumnIndexOrThrow(_cursor, "es-ES");
          final int _cursorIndexOfHu = CursorUtil.getColumnIndexOrThrow(_cursor, "hu");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfArEG = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-EG");
          final int _cursorIndexOfZhHK = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-HK");
          final int _cursorIndexOfPtPT = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-PT");
          final int _cursorIndexOfArAE = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-AE");
          final int _cursorIndexOfPtBR = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-BR");
          final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "ja");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfSk = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
          final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfVi = CursorUtil.getColumnIndexOrThrow(_cursor, "vi");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
          final int _cursorIndexOfPl = CursorUtil.getColumnIndexOrThrow(_cursor, "pl");
          final int _cursorIndexOfSv = CursorUtil.getColumnIndexOrThrow(_cursor, "sv");
          // The column named id is one of the text columns. It is read with getString further down
          // and passed to setId, and it is unrelated to the integer key category_id read above.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRo = CursorUtil.getColumnIndexOrThrow(_cursor, "ro");
          final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "ko");
          final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "it");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
          // en is a separate column from en-US, en-AU and en-UK and has its own index. A row can
          // hold text in one of them and NULL in another.
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
          // Pre-sized to the cursor's row count; an empty table gives an empty list, never null.
          final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
          // Each pass builds one Categories from the current row, so the list keeps the cursor's
          // row order.
          while (_cursor.moveToNext()) {
            final Categories _item;
            final int _tmpCategoryId;
            // Integer columns are read without a NULL check. A NULL cell comes back from getInt as
            // 0, so a missing category_id turns into 0 rather than an error.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpFeatured;
            // featured is passed on as the stored int. Nothing here narrows it to a boolean, so
            // any integer in the column reaches the entity unchanged.
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
            final int _tmpPriority;
            // priority is read as a plain int and, like the other integers, becomes 0 when the
            // cell is NULL.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpIcon;
            // icon is nullable. The isNull check stores null for a NULL cell; otherwise getString
            // supplies the text. The value then goes into the constructor with the three integers.
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            // Only the four values read above go through the constructor. Every text column after
            // this point is applied by a setter on the object already built, so Categories has to
            // offer one setter per column. Example: a row (4, 1, 2, NULL) with en-US holding a
            // greeting and every other text column NULL becomes Categories(4,1,2,null), then
            // setEnUS with that text, then null for every remaining setter.
            _item = new Categories(_tmpCategoryId,_tmpFeatured,_tmpPriority,_tmpIcon);
            final String _tmpEnUS;
            // All 49 text columns follow this pattern: isNull picks between null and getString,
            // then the setter stores the value. A row whose text cells are all NULL still yields a
            // Categories item, with every text property null.
            if (_cursor.isNull(_cursorIndexOfEnUS)) {
              _tmpEnUS = null;
            } else {
              _tmpEnUS = _cursor.getString(_cursorIndexOfEnUS);
            }
            // Setters run in the same order as the index lookups at the top of the method. Keeping
            // both lists in the same order makes it easy to check that each looked-up column has a
            // matching read.
            _item.setEnUS(_tmpEnUS);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _item.setDe(_tmpDe);
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            _item.setSw(_tmpSw);
            final String _tmpZhCN;
            if (_cursor.isNull(_cursorIndexOfZhCN)) {
              _tmpZhCN = null;
            } else {
              _tmpZhCN = _cursor.getString(_cursorIndexOfZhCN);
            }
            _item.setZhCN(_tmpZhCN);
            final String _tmpDa;
            if (_cursor.isNull(_cursorIndexOfDa)) {
              _tmpDa = null;
            } else {
              _tmpDa = _cursor.getString(_cursorIndexOfDa);
            }
            _item.setDa(_tmpDa);
            final String _tmpCs;
            if (_cursor.isNull(_cursorIndexOfCs)) {
              _tmpCs = null;
            } else {
              _tmpCs = _cursor.getString(_cursorIndexOfCs);
            }
            _item.setCs(_tmpCs);
            final String _tmpEnAU;
            if (_cursor.isNull(_cursorIndexOfEnAU)) {
              _tmpEnAU = null;
            } else {
              _tmpEnAU = _cursor.getString(_cursorIndexOfEnAU);
            }
            _item.setEnAU(_tmpEnAU);
            final String _tmpZhTW;
            if (_cursor.isNull(_cursorIndexOfZhTW)) {
              _tmpZhTW = null;
            } else {
              _tmpZhTW = _cursor.getString(_cursorIndexOfZhTW);
            }
            // Each block reads only through its own index variable, so a mix-up between two
            // variables would put one column's text into another column's setter without any
            // runtime error.
            _item.setZhTW(_tmpZhTW);
            final String _tmpArSA;
            if (_cursor.isNull(_cursorIndexOfArSA)) {
              _tmpArSA = null;
            } else {
              _tmpArSA = _cursor.getString(_cursorIndexOfArSA);
            }
            _item.setArSA(_tmpArSA);
            final String _tmpFrCA;
            if (_cursor.isNull(_cursorIndexOfFrCA)) {
              _tmpFrCA = null;
            } else {
              _tmpFrCA = _cursor.getString(_cursorIndexOfFrCA);
            }
            _item.setFrCA(_tmpFrCA);
            final String _tmpEsUS;
            if (_cursor.isNull(_cursorIndexOfEsUS)) {
              _tmpEsUS = null;
            } else {
              _tmpEsUS = _cursor.getString(_cursorIndexOfEsUS);
            }
            _item.setEsUS(_tmpEsUS);
            final String _tmpFrFR;
            if (_cursor.isNull(_cursorIndexOfFrFR)) {
              _tmpFrFR = null;
            } else {
              _tmpFrFR = _cursor.getString(_cursorIndexOfFrFR);
            }
            _item.setFrFR(_tmpFrFR);
            final String _tmpEnUK;
            if (_cursor.isNull(_cursorIndexOfEnUK)) {
              _tmpEnUK = null;
            } else {
              _tmpEnUK = _cursor.getString(_cursorIndexOfEnUK);
            }
            _item.setEnUK(_tmpEnUK);
            final String _tmpEsMX;
            if (_cursor.isNull(_cursorIndexOfEsMX)) {
              _tmpEsMX = null;
            } else {
              _tmpEsMX = _cursor.getString(_cursorIndexOfEsMX);
            }
            _item.setEsMX(_tmpEsMX);
            final String _tmpEsES;
            if (_cursor.isNull(_cursorIndexOfEsES)) {
              _tmpEsES = null;
            } else {
              _tmpEsES = _cursor.getString(_cursorIndexOfEsES);
            }
            _item.setEsES(_tmpEsES);
            final String _tmpHu;
            if (_cursor.isNull(_cursorIndexOfHu)) {
              _tmpHu = null;
            } else {
              _tmpHu = _cursor.getString(_cursorIndexOfHu);
            }
            // A value of the wrong type in one of these text columns is not checked here;
            // getString reads whatever the cell holds as text.
            _item.setHu(_tmpHu);
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _item.setUk(_tmpUk);
            final String _tmpArEG;
            if (_cursor.isNull(_cursorIndexOfArEG)) {
              _tmpArEG = null;
            } else {
              _tmpArEG = _cursor.getString(_cursorIndexOfArEG);
            }
            _item.setArEG(_tmpArEG);
            final String _tmpZhHK;
            if (_cursor.isNull(_cursorIndexOfZhHK)) {
              _tmpZhHK = null;
            } else {
              _tmpZhHK = _cursor.getString(_cursorIndexOfZhHK);
            }
            _item.setZhHK(_tmpZhHK);
            final String _tmpPtPT;
            if (_cursor.isNull(_cursorIndexOfPtPT)) {
              _tmpPtPT = null;
            } else {
              _tmpPtPT = _cursor.getString(_cursorIndexOfPtPT);
            }
            _item.setPtPT(_tmpPtPT);
            final String _tmpArAE;
            if (_cursor.isNull(_cursorIndexOfArAE)) {
              _tmpArAE = null;
            } else {
              _tmpArAE = _cursor.getString(_cursorIndexOfArAE);
            }
            _item.setArAE(_tmpArAE);
            final String _tmpPtBR;
            if (_cursor.isNull(_cursorIndexOfPtBR)) {
              _tmpPtBR = null;
            } else {
              _tmpPtBR = _cursor.getString(_cursorIndexOfPtBR);
            }
            _item.setPtBR(_tmpPtBR);
            final String _tmpTr;
            if (_cursor.isNull(_cursorIndexOfTr)) {
              _tmpTr = null;
            } else {
              _tmpTr = _cursor.getString(_cursorIndexOfTr);
            }
            _item.setTr(_tmpTr);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _item.setJa(_tmpJa);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final String _tmpSk;
            if (_cursor.isNull(_cursorIndexOfSk)) {
              _tmpSk = null;
            } else {
              _tmpSk = _cursor.getString(_cursorIndexOfSk);
            }
            _item.setSk(_tmpSk);
            final String _tmpIw;
            if (_cursor.isNull(_cursorIndexOfIw)) {
              _tmpIw = null;
            } else {
              _tmpIw = _cursor.getString(_cursorIndexOfIw);
            }
            // Every text block declares a final local and assigns it in exactly one branch, so no
            // value from a previous row can carry over into the next item.
            _item.setIw(_tmpIw);
            final String _tmpMs;
            if (_cursor.isNull(_cursorIndexOfMs)) {
              _tmpMs = null;
            } else {
              _tmpMs = _cursor.getString(_cursorIndexOfMs);
            }
            _item.setMs(_tmpMs);
            final String _tmpHr;
            if (_cursor.isNull(_cursorIndexOfHr)) {
              _tmpHr = null;
            } else {
              _tmpHr = _cursor.getString(_cursorIndexOfHr);
            }
            _item.setHr(_tmpHr);
            final String _tmpVi;
            if (_cursor.isNull(_cursorIndexOfVi)) {
              _tmpVi = null;
            } else {
              _tmpVi = _cursor.getString(_cursorIndexOfVi);
            }
            _item.setVi(_tmpVi);
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            _item.setCa(_tmpCa);
            final String _tmpTh;
            if (_cursor.isNull(_cursorIndexOfTh)) {
              _tmpTh = null;
            } else {
              _tmpTh = _cursor.getString(_cursorIndexOfTh);
            }
            _item.setTh(_tmpTh);
            final String _tmpPl;
            if (_cursor.isNull(_cursorIndexOfPl)) {
              _tmpPl = null;
            } else {
              _tmpPl = _cursor.getString(_cursorIndexOfPl);
            }
            _item.setPl(_tmpPl);
            final String _tmpSv;
            if (_cursor.isNull(_cursorIndexOfSv)) {
              _tmpSv = null;
            } else {
              _tmpSv = _cursor.getString(_cursorIndexOfSv);
            }
            _item.setSv(_tmpSv);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // setId receives the text column named id, not an integer key. Its value may be null
            // like every other column in this chain.
            _item.setId(_tmpId);
            final String _tmpRo;
            if (_cursor.isNull(_cursorIndexOfRo)) {
              _tmpRo = null;
            } else {
              _tmpRo = _cursor.getString(_cursorIndexOfRo);
            }
            _item.setRo(_tmpRo);
            final String _tmpNl;
            if (_cursor.isNull(_cursorIndexOfNl)) {
              _tmpNl = null;
            } else {
              _tmpNl = _cursor.getString(_cursorIndexOfNl);
            }
            _item.setNl(_tmpNl);
            final String _tmpKo;
            if (_cursor.isNull(_cursorIndexOfKo)) {
              _tmpKo = null;
            } else {
              _tmpKo = _cursor.getString(_cursorIndexOfKo);
            }
            _item.setKo(_tmpKo);
            final String _tmpEl;
            if (_cursor.isNull(_cursorIndexOfEl)) {
              _tmpEl = null;
            } else {
              _tmpEl = _cursor.getString(_cursorIndexOfEl);
            }
            _item.setEl(_tmpEl);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _item.setIt(_tmpIt);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _item.setNo(_tmpNo);
            final String _tmpHi;
            if (_cursor.isNull(_cursorIndexOfHi)) {
              _tmpHi = null;
            } else {
              _tmpHi = _cursor.getString(_cursorIndexOfHi);
            }
            _item.setHi(_tmpHi);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _item.setRu(_tmpRu);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            // Holds the en column alone; the regional English columns were set by their own
            // setters earlier in the chain.
            _item.setEn(_tmpEn);
            final String _tmpZh;
            if (_cursor.isNull(_cursorIndexOfZh)) {
              _tmpZh = null;
            } else {
              _tmpZh = _cursor.getString(_cursorIndexOfZh);
            }
            _item.setZh(_tmpZh);
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            _item.setAr(_tmpAr);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _item.setFr(_tmpFr);
            final String _tmpEs;
            if (_cursor.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            _item.setEs(_tmpEs);
            final String _tmpPt;
            if (_cursor.isNull(_cursorIndexOfPt)) {
              _tmpPt = null;
            } else {
              _tmpPt = _cursor.getString(_cursorIndexOfPt);
            }
            // pt is the last text column read. A column added to the table after it would still be
            // returned by SELECT *, but nothing here maps it, so it would be ignored.
            _item.setPt(_tmpPt);
            // The item is added only after its last setter has run, so every entity in the result
            // is fully populated.
            _result.add(_item);
          }
          // The list holds one Categories per table row, in cursor order.
          return _result;
        } finally {
          // Closes the cursor on both the normal and the exceptional path.
          _cursor.close();
          // Returns the pooled statement; after this it must not be used again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every phrase in the table sorted by section_id ascending, so the phrases of one
  // section sit next to each other. Within a section no order is fixed, because priority is not
  // part of the ORDER BY. Example: rows stored with section_id 3, 1, 3, 2 come back as 1, 2, 3, 3,
  // and the two rows with section 3 may appear in either order.
  @Override
  public Object getPhrases(Continuation<? super List<Phrases>> $completion) {
    // ORDER BY section_id is the only sorting this method applies.
    final String _sql = "SELECT * from phrases ORDER BY section_id ASC";
    // No arguments to bind; the SQL is the same on every call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelled by CoroutinesRoom.execute if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction and resumes the caller with the List of Phrases that call()
    // returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Phrases>>() {
      @Override
      public List<Phrases> call() throws Exception {
        // The same non-copying cursor as in the other reads; rows are consumed one by one in the
        // loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The three integer columns are resolved first because they feed the Phrases
          // constructor; all later lookups feed setters.
          final int _cursorIndexOfPhraseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase_id");
          // section_id is both the sort key of this query and the second constructor argument.
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnUS = CursorUtil.getColumnIndexOrThrow(_cursor, "en-US");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
          final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfZhCN = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-CN");
          final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
          final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
          final int _cursorIndexOfEnAU = CursorUtil.getColumnIndexOrThrow(_cursor, "en-AU");
          final int _cursorIndexOfZhTW = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-TW");
          final int _cursorIndexOfArSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-SA");
          final int _cursorIndexOfFrCA = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-CA");
          final int _cursorIndexOfEsUS = CursorUtil.getColumnIndexOrThrow(_cursor, "es-US");
          final int _cursorIndexOfFrFR = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-FR");
          final int _cursorIndexOfEnUK = CursorUtil.getColumnIndexOrThrow(_cursor, "en-UK");
          final int _cursorIndexOfEsMX = CursorUtil.getColumnIndexOrThrow(_cursor, "es-MX");
          final int _cursorIndexOfEsES = CursorUtil.getColumnIndexOrThrow(_cursor, "es-ES");
          final int _cursorIndexOfHu = CursorUtil.getColumnIndexOrThrow(_cursor, "hu");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfArEG = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-EG");
          final int _cursorIndexOfZhHK = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-HK");
          final int _cursorIndexOfPtPT = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-PT");
          final int _cursorIndexOfArAE = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-AE");
          final int _cursorIndexOfPtBR = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-BR");
          final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "ja");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfSk = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
          final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfVi = CursorUtil.getColumnIndexOrThrow(_cursor, "vi");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
          final int _cursorIndexOfPl = CursorUtil.getColumnIndexOrThrow(_cursor, "pl");
          final int _cursorIndexOfSv = CursorUtil.getColumnIndexOrThrow(_cursor, "sv");
          // As in the categories table, the column named id here is text and is handled by setId,
          // separate from phrase_id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRo = CursorUtil.getColumnIndexOrThrow(_cursor, "ro");
          final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "ko");
          final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "it");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
          // With an empty phrases table the count is 0 and the method returns an empty list.
          final List<Phrases> _result = new ArrayList<Phrases>(_cursor.getCount());
          // Iterates in the cursor's order, which is the ORDER BY order, so the list is sorted by
          // section_id.
          while (_cursor.moveToNext()) {
            final Phrases _item;
            final int _tmpPhraseId;
            // phrase_id, section_id and priority are read with getInt, so any of them that is NULL
            // becomes 0.
            _tmpPhraseId = _cursor.getInt(_cursorIndexOfPhraseId);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpPriority;
            // priority is carried into the entity but plays no part in this query's ordering.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Phrases takes phrase id, section id and priority, in that order. All three are int,
            // so a swap would compile but store values in the wrong fields.
            _item = new Phrases(_tmpPhraseId,_tmpSectionId,_tmpPriority);
            final String _tmpEnUS;
            // From here on, the same null-safe read runs for each of the 49 text columns, each
            // followed by its setter.
            if (_cursor.isNull(_cursorIndexOfEnUS)) {
              _tmpEnUS = null;
            } else {
              _tmpEnUS = _cursor.getString(_cursorIndexOfEnUS);
            }
            // A NULL en-US cell gives setEnUS a null argument, not an empty string.
            _item.setEnUS(_tmpEnUS);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _item.setDe(_tmpDe);
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            _item.setSw(_tmpSw);
            final String _tmpZhCN;
            if (_cursor.isNull(_cursorIndexOfZhCN)) {
              _tmpZhCN = null;
            } else {
              _tmpZhCN = _cursor.getString(_cursorIndexOfZhCN);
            }
            _item.setZhCN(_tmpZhCN);
            final String _tmpDa;
            if (_cursor.isNull(_cursorIndexOfDa)) {
              _tmpDa = null;
            } else {
              _tmpDa = _cursor.getString(_cursorIndexOfDa);
            }
            _item.setDa(_tmpDa);
            final String _tmpCs;
            if (_cursor.isNull(_cursorIndexOfCs)) {
              _tmpCs = null;
            } else {
              _tmpCs = _cursor.getString(_cursorIndexOfCs);
            }
            _item.setCs(_tmpCs);
            final String _tmpEnAU;
            if (_cursor.isNull(_cursorIndexOfEnAU)) {
              _tmpEnAU = null;
            } else {
              _tmpEnAU = _cursor.getString(_cursorIndexOfEnAU);
            }
            _item.setEnAU(_tmpEnAU);
            final String _tmpZhTW;
            if (_cursor.isNull(_cursorIndexOfZhTW)) {
              _tmpZhTW = null;
            } else {
              _tmpZhTW = _cursor.getString(_cursorIndexOfZhTW);
            }
            _item.setZhTW(_tmpZhTW);
            final String _tmpArSA;
            if (_cursor.isNull(_cursorIndexOfArSA)) {
              _tmpArSA = null;
            } else {
              _tmpArSA = _cursor.getString(_cursorIndexOfArSA);
            }
            _item.setArSA(_tmpArSA);
            final String _tmpFrCA;
            if (_cursor.isNull(_cursorIndexOfFrCA)) {
              _tmpFrCA = null;
            } else {
              _tmpFrCA = _cursor.getString(_cursorIndexOfFrCA);
            }
            _item.setFrCA(_tmpFrCA);
            final String _tmpEsUS;
            if (_cursor.isNull(_cursorIndexOfEsUS)) {
              _tmpEsUS = null;
            } else {
              _tmpEsUS = _cursor.getString(_cursorIndexOfEsUS);
            }
            // Each setter is called exactly once per row, whether the cell holds text or NULL.
            _item.setEsUS(_tmpEsUS);
            final String _tmpFrFR;
            if (_cursor.isNull(_cursorIndexOfFrFR)) {
              _tmpFrFR = null;
            } else {
              _tmpFrFR = _cursor.getString(_cursorIndexOfFrFR);
            }
            _item.setFrFR(_tmpFrFR);
            final String _tmpEnUK;
            if (_cursor.isNull(_cursorIndexOfEnUK)) {
              _tmpEnUK = null;
            } else {
              _tmpEnUK = _cursor.getString(_cursorIndexOfEnUK);
            }
            _item.setEnUK(_tmpEnUK);
            final String _tmpEsMX;
            if (_cursor.isNull(_cursorIndexOfEsMX)) {
              _tmpEsMX = null;
            } else {
              _tmpEsMX = _cursor.getString(_cursorIndexOfEsMX);
            }
            _item.setEsMX(_tmpEsMX);
            final String _tmpEsES;
            if (_cursor.isNull(_cursorIndexOfEsES)) {
              _tmpEsES = null;
            } else {
              _tmpEsES = _cursor.getString(_cursorIndexOfEsES);
            }
            _item.setEsES(_tmpEsES);
            final String _tmpHu;
            if (_cursor.isNull(_cursorIndexOfHu)) {
              _tmpHu = null;
            } else {
              _tmpHu = _cursor.getString(_cursorIndexOfHu);
            }
            _item.setHu(_tmpHu);
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _item.setUk(_tmpUk);
            final String _tmpArEG;
            if (_cursor.isNull(_cursorIndexOfArEG)) {
              _tmpArEG = null;
            } else {
              _tmpArEG = _cursor.getString(_cursorIndexOfArEG);
            }
            _item.setArEG(_tmpArEG);
            final String _tmpZhHK;
            if (_cursor.isNull(_cursorIndexOfZhHK)) {
              _tmpZhHK = null;
            } else {
              _tmpZhHK = _cursor.getString(_cursorIndexOfZhHK);
            }
            _item.setZhHK(_tmpZhHK);
            final String _tmpPtPT;
            if (_cursor.isNull(_cursorIndexOfPtPT)) {
              _tmpPtPT = null;
            } else {
              _tmpPtPT = _cursor.getString(_cursorIndexOfPtPT);
            }
            _item.setPtPT(_tmpPtPT);
            final String _tmpArAE;
            if (_cursor.isNull(_cursorIndexOfArAE)) {
              _tmpArAE = null;
            } else {
              _tmpArAE = _cursor.getString(_cursorIndexOfArAE);
            }
            _item.setArAE(_tmpArAE);
            final String _tmpPtBR;
            if (_cursor.isNull(_cursorIndexOfPtBR)) {
              _tmpPtBR = null;
            } else {
              _tmpPtBR = _cursor.getString(_cursorIndexOfPtBR);
            }
            _item.setPtBR(_tmpPtBR);
            final String _tmpTr;
            if (_cursor.isNull(_cursorIndexOfTr)) {
              _tmpTr = null;
            } else {
              _tmpTr = _cursor.getString(_cursorIndexOfTr);
            }
            _item.setTr(_tmpTr);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            // The text columns are independent: a phrase may have text for some of them and NULL
            // for the rest.
            _item.setJa(_tmpJa);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final String _tmpSk;
            if (_cursor.isNull(_cursorIndexOfSk)) {
              _tmpSk = null;
            } else {
              _tmpSk = _cursor.getString(_cursorIndexOfSk);
            }
            _item.setSk(_tmpSk);
            final String _tmpIw;
            if (_cursor.isNull(_cursorIndexOfIw)) {
              _tmpIw = null;
            } else {
              _tmpIw = _cursor.getString(_cursorIndexOfIw);
            }
            _item.setIw(_tmpIw);
            final String _tmpMs;
            if (_cursor.isNull(_cursorIndexOfMs)) {
              _tmpMs = null;
            } else {
              _tmpMs = _cursor.getString(_cursorIndexOfMs);
            }
            _item.setMs(_tmpMs);
            final String _tmpHr;
            if (_cursor.isNull(_cursorIndexOfHr)) {
              _tmpHr = null;
            } else {
              _tmpHr = _cursor.getString(_cursorIndexOfHr);
            }
            _item.setHr(_tmpHr);
            final String _tmpVi;
            if (_cursor.isNull(_cursorIndexOfVi)) {
              _tmpVi = null;
            } else {
              _tmpVi = _cursor.getString(_cursorIndexOfVi);
            }
            _item.setVi(_tmpVi);
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            _item.setCa(_tmpCa);
            final String _tmpTh;
            if (_cursor.isNull(_cursorIndexOfTh)) {
              _tmpTh = null;
            } else {
              _tmpTh = _cursor.getString(_cursorIndexOfTh);
            }
            _item.setTh(_tmpTh);
            final String _tmpPl;
            if (_cursor.isNull(_cursorIndexOfPl)) {
              _tmpPl = null;
            } else {
              _tmpPl = _cursor.getString(_cursorIndexOfPl);
            }
            _item.setPl(_tmpPl);
            final String _tmpSv;
            if (_cursor.isNull(_cursorIndexOfSv)) {
              _tmpSv = null;
            } else {
              _tmpSv = _cursor.getString(_cursorIndexOfSv);
            }
            _item.setSv(_tmpSv);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // setId takes the text from the column named id, which can be null; phrase_id above is
            // the integer key.
            _item.setId(_tmpId);
            final String _tmpRo;
            if (_cursor.isNull(_cursorIndexOfRo)) {
              _tmpRo = null;
            } else {
              _tmpRo = _cursor.getString(_cursorIndexOfRo);
            }
            _item.setRo(_tmpRo);
            final String _tmpNl;
            if (_cursor.isNull(_cursorIndexOfNl)) {
              _tmpNl = null;
            } else {
              _tmpNl = _cursor.getString(_cursorIndexOfNl);
            }
            _item.setNl(_tmpNl);
            final String _tmpKo;
            if (_cursor.isNull(_cursorIndexOfKo)) {
              _tmpKo = null;
            } else {
              _tmpKo = _cursor.getString(_cursorIndexOfKo);
            }
            _item.setKo(_tmpKo);
            final String _tmpEl;
            if (_cursor.isNull(_cursorIndexOfEl)) {
              _tmpEl = null;
            } else {
              _tmpEl = _cursor.getString(_cursorIndexOfEl);
            }
            _item.setEl(_tmpEl);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _item.setIt(_tmpIt);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _item.setNo(_tmpNo);
            final String _tmpHi;
            if (_cursor.isNull(_cursorIndexOfHi)) {
              _tmpHi = null;
            } else {
              _tmpHi = _cursor.getString(_cursorIndexOfHi);
            }
            _item.setHi(_tmpHi);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _item.setRu(_tmpRu);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            // en and the regional English columns each come from their own cell, so they can
            // differ for the same phrase.
            _item.setEn(_tmpEn);
            final String _tmpZh;
            if (_cursor.isNull(_cursorIndexOfZh)) {
              _tmpZh = null;
            } else {
              _tmpZh = _cursor.getString(_cursorIndexOfZh);
            }
            _item.setZh(_tmpZh);
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            _item.setAr(_tmpAr);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _item.setFr(_tmpFr);
            final String _tmpEs;
            if (_cursor.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            _item.setEs(_tmpEs);
            final String _tmpPt;
            if (_cursor.isNull(_cursorIndexOfPt)) {
              _tmpPt = null;
            } else {
              _tmpPt = _cursor.getString(_cursorIndexOfPt);
            }
            // pt is the last mapped column; any column after it in the table is not read.
            _item.setPt(_tmpPt);
            // The item is added only after every field is set, so the list contains no half-built
            // Phrases.
            _result.add(_item);
          }
          // The list's order is the section_id order produced by the SQL.
          return _result;
        } finally {
          // Closes the cursor whether the loop finished or threw.
          _cursor.close();
          // Puts the statement back in the pool; it is not used again by this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Collects the phrases whose section belongs to the given category by walking categories to
  // sections to phrases. Only the phrases columns are selected, so each returned row maps to a
  // Phrases exactly as in getPhrases. The query has no ORDER BY, so the order of the result is not
  // fixed.
  @Override
  public Object getPhrasesByCategory(int categoryId,
      Continuation<? super List<Phrases>> $completion) {
    // This query starts from categories and LEFT JOINs both tables, so a category with no
    // sections, or a section with no phrases, still yields a row in which every phrases column is
    // NULL. Such a row is skipped below. A categoryId that matches no category gives no rows, so
    // the result is an empty list.
    final String _sql = "SELECT phrases.* FROM categories LEFT JOIN sections ON categories.category_id = sections.category_id LEFT JOIN phrases ON sections.section_id = phrases.section_id WHERE categories.category_id = ?";
    // One placeholder, for the category id in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0, so the only placeholder is at index 1.
    int _argIndex = 1;
    // The int categoryId is widened to long for binding and compares as an integer against
    // categories.category_id. Example: categoryId 3 binds the value 3 to the single placeholder.
    _statement.bindLong(_argIndex, categoryId);
    // A new signal for this call only; cancelling the caller's coroutine makes
    // CoroutinesRoom.execute cancel it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction; the filtered list from call() resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Phrases>>() {
      @Override
      public List<Phrases> call() throws Exception {
        // The bound categoryId travels with _statement into this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These names resolve because phrases.* yields unqualified columns such as phrase_id. No
          // categories or sections columns are selected, so their category_id and section_id
          // cannot clash with these names.
          final int _cursorIndexOfPhraseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase_id");
          // section_id here is the phrase's own column, which the join matched to a section of the
          // requested category.
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnUS = CursorUtil.getColumnIndexOrThrow(_cursor, "en-US");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
          final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfZhCN = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-CN");
          final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
          final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
          final int _cursorIndexOfEnAU = CursorUtil.getColumnIndexOrThrow(_cursor, "en-AU");
          final int _cursorIndexOfZhTW = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-TW");
          final int _cursorIndexOfArSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-SA");
          final int _cursorIndexOfFrCA = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-CA");
          final int _cursorIndexOfEsUS = CursorUtil.getColumnIndexOrThrow(_cursor, "es-US");
          final int _cursorIndexOfFrFR = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-FR");
          final int _cursorIndexOfEnUK = CursorUtil.getColumnIndexOrThrow(_cursor, "en-UK");
          final int _cursorIndexOfEsMX = CursorUtil.getColumnIndexOrThrow(_cursor, "es-MX");
          final int _cursorIndexOfEsES = CursorUtil.getColumnIndexOrThrow(_cursor, "es-ES");
          final int _cursorIndexOfHu = CursorUtil.getColumnIndexOrThrow(_cursor, "hu");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfArEG = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-EG");
          final int _cursorIndexOfZhHK = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-HK");
          final int _cursorIndexOfPtPT = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-PT");
          final int _cursorIndexOfArAE = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-AE");
          final int _cursorIndexOfPtBR = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-BR");
          final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "ja");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfSk = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
          final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfVi = CursorUtil.getColumnIndexOrThrow(_cursor, "vi");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
          final int _cursorIndexOfPl = CursorUtil.getColumnIndexOrThrow(_cursor, "pl");
          final int _cursorIndexOfSv = CursorUtil.getColumnIndexOrThrow(_cursor, "sv");
          // The text column named id, handled by setId further down, as in the other phrase reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRo = CursorUtil.getColumnIndexOrThrow(_cursor, "ro");
          final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "ko");
          final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "it");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
          // Sized to the raw row count, which includes the all-NULL rows the loop then skips, so
          // the capacity can be larger than the final list.
          final List<Phrases> _result = new ArrayList<Phrases>(_cursor.getCount());
          // Every cursor row is visited, but only rows that pass the check below become items.
          while (_cursor.moveToNext()) {
            // Example: category 3 with sections 7 (two phrases) and 8 (none) gives three cursor
            // rows. The third has phrase_id NULL, is skipped here before any field is read, and
            // the list ends up with two Phrases.
            if (_cursor.isNull(_cursorIndexOfPhraseId)) continue;
            final Phrases _item;
            final int _tmpPhraseId;
            // Reached only for rows with a non-NULL phrase_id, so this getInt reads a real value
            // rather than a NULL turned into 0.
            _tmpPhraseId = _cursor.getInt(_cursorIndexOfPhraseId);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Same constructor order as in getPhrases: phrase id, section id, priority.
            _item = new Phrases(_tmpPhraseId,_tmpSectionId,_tmpPriority);
            final String _tmpEnUS;
            // The text columns are read with the same null-safe pattern; in rows that reach this
            // point, each column may still be NULL on its own.
            if (_cursor.isNull(_cursorIndexOfEnUS)) {
              _tmpEnUS = null;
            } else {
              _tmpEnUS = _cursor.getString(_cursorIndexOfEnUS);
            }
            // setEnUS gets null when the cell is NULL, as every setter in this chain does.
            _item.setEnUS(_tmpEnUS);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _item.setDe(_tmpDe);
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            _item.setSw(_tmpSw);
            final String _tmpZhCN;
            if (_cursor.isNull(_cursorIndexOfZhCN)) {
              _tmpZhCN = null;
            } else {
              _tmpZhCN = _cursor.getString(_cursorIndexOfZhCN);
            }
            _item.setZhCN(_tmpZhCN);
            final String _tmpDa;
            if (_cursor.isNull(_cursorIndexOfDa)) {
              _tmpDa = null;
            } else {
              _tmpDa = _cursor.getString(_cursorIndexOfDa);
            }
            _item.setDa(_tmpDa);
            final String _tmpCs;
            if (_cursor.isNull(_cursorIndexOfCs)) {
              _tmpCs = null;
            } else {
              _tmpCs = _cursor.getString(_cursorIndexOfCs);
            }
            _item.setCs(_tmpCs);
            final String _tmpEnAU;
            if (_cursor.isNull(_cursorIndexOfEnAU)) {
              _tmpEnAU = null;
            } else {
              _tmpEnAU = _cursor.getString(_cursorIndexOfEnAU);
            }
            _item.setEnAU(_tmpEnAU);
            final String _tmpZhTW;
            if (_cursor.isNull(_cursorIndexOfZhTW)) {
              _tmpZhTW = null;
            } else {
              _tmpZhTW = _cursor.getString(_cursorIndexOfZhTW);
            }
            _item.setZhTW(_tmpZhTW);
            final String _tmpArSA;
            if (_cursor.isNull(_cursorIndexOfArSA)) {
              _tmpArSA = null;
            } else {
              _tmpArSA = _cursor.getString(_cursorIndexOfArSA);
            }
            _item.setArSA(_tmpArSA);
            final String _tmpFrCA;
            if (_cursor.isNull(_cursorIndexOfFrCA)) {
              _tmpFrCA = null;
            } else {
              _tmpFrCA = _cursor.getString(_cursorIndexOfFrCA);
            }
            _item.setFrCA(_tmpFrCA);
            final String _tmpEsUS;
            if (_cursor.isNull(_cursorIndexOfEsUS)) {
              _tmpEsUS = null;
            } else {
              _tmpEsUS = _cursor.getString(_cursorIndexOfEsUS);
            }
            _item.setEsUS(_tmpEsUS);
            final String _tmpFrFR;
            if (_cursor.isNull(_cursorIndexOfFrFR)) {
              _tmpFrFR = null;
            } else {
              _tmpFrFR = _cursor.getString(_cursorIndexOfFrFR);
            }
            _item.setFrFR(_tmpFrFR);
            final String _tmpEnUK;
            if (_cursor.isNull(_cursorIndexOfEnUK)) {
              _tmpEnUK = null;
            } else {
              _tmpEnUK = _cursor.getString(_cursorIndexOfEnUK);
            }
            _item.setEnUK(_tmpEnUK);
            final String _tmpEsMX;
            if (_cursor.isNull(_cursorIndexOfEsMX)) {
              _tmpEsMX = null;
            } else {
              _tmpEsMX = _cursor.getString(_cursorIndexOfEsMX);
            }
            _item.setEsMX(_tmpEsMX);
            final String _tmpEsES;
            if (_cursor.isNull(_cursorIndexOfEsES)) {
              _tmpEsES = null;
            } else {
              _tmpEsES = _cursor.getString(_cursorIndexOfEsES);
            }
            _item.setEsES(_tmpEsES);
            final String _tmpHu;
            if (_cursor.isNull(_cursorIndexOfHu)) {
              _tmpHu = null;
            } else {
              _tmpHu = _cursor.getString(_cursorIndexOfHu);
            }
            _item.setHu(_tmpHu);
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _item.setUk(_tmpUk);
            final String _tmpArEG;
            if (_cursor.isNull(_cursorIndexOfArEG)) {
              _tmpArEG = null;
            } else {
              _tmpArEG = _cursor.getString(_cursorIndexOfArEG);
            }
            _item.setArEG(_tmpArEG);
            final String _tmpZhHK;
            if (_cursor.isNull(_cursorIndexOfZhHK)) {
              _tmpZhHK = null;
            } else {
              _tmpZhHK = _cursor.getString(_cursorIndexOfZhHK);
            }
            _item.setZhHK(_tmpZhHK);
            final String _tmpPtPT;
            if (_cursor.isNull(_cursorIndexOfPtPT)) {
              _tmpPtPT = null;
            } else {
              _tmpPtPT = _cursor.getString(_cursorIndexOfPtPT);
            }
            _item.setPtPT(_tmpPtPT);
            final String _tmpArAE;
            if (_cursor.isNull(_cursorIndexOfArAE)) {
              _tmpArAE = null;
            } else {
              _tmpArAE = _cursor.getString(_cursorIndexOfArAE);
            }
            _item.setArAE(_tmpArAE);
            final String _tmpPtBR;
            if (_cursor.isNull(_cursorIndexOfPtBR)) {
              _tmpPtBR = null;
            } else {
              _tmpPtBR = _cursor.getString(_cursorIndexOfPtBR);
            }
            _item.setPtBR(_tmpPtBR);
            final String _tmpTr;
            if (_cursor.isNull(_cursorIndexOfTr)) {
              _tmpTr = null;
            } else {
              _tmpTr = _cursor.getString(_cursorIndexOfTr);
            }
            _item.setTr(_tmpTr);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _item.setJa(_tmpJa);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final String _tmpSk;
            if (_cursor.isNull(_cursorIndexOfSk)) {
              _tmpSk = null;
            } else {
              _tmpSk = _cursor.getString(_cursorIndexOfSk);
            }
            _item.setSk(_tmpSk);
            final String _tmpIw;
            if (_cursor.isNull(_cursorIndexOfIw)) {
              _tmpIw = null;
            } else {
              _tmpIw = _cursor.getString(_cursorIndexOfIw);
            }
            _item.setIw(_tmpIw);
            final String _tmpMs;
            if (_cursor.isNull(_cursorIndexOfMs)) {
              _tmpMs = null;
            } else {
              _tmpMs = _cursor.getString(_cursorIndexOfMs);
            }
            _item.setMs(_tmpMs);
            final String _tmpHr;
            if (_cursor.isNull(_cursorIndexOfHr)) {
              _tmpHr = null;
            } else {
              _tmpHr = _cursor.getString(_cursorIndexOfHr);
            }
            _item.setHr(_tmpHr);
            final String _tmpVi;
            if (_cursor.isNull(_cursorIndexOfVi)) {
              _tmpVi = null;
            } else {
              _tmpVi = _cursor.getString(_cursorIndexOfVi);
            }
            _item.setVi(_tmpVi);
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            _item.setCa(_tmpCa);
            final String _tmpTh;
            if (_cursor.isNull(_cursorIndexOfTh)) {
              _tmpTh = null;
            } else {
              _tmpTh = _cursor.getString(_cursorIndexOfTh);
            }
            _item.setTh(_tmpTh);
            final String _tmpPl;
            if (_cursor.isNull(_cursorIndexOfPl)) {
              _tmpPl = null;
            } else {
              _tmpPl = _cursor.getString(_cursorIndexOfPl);
            }
            _item.setPl(_tmpPl);
            final String _tmpSv;
            if (_cursor.isNull(_cursorIndexOfSv)) {
              _tmpSv = null;
            } else {
              _tmpSv = _cursor.getString(_cursorIndexOfSv);
            }
            _item.setSv(_tmpSv);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // setId receives the text column named id, not phrase_id.
            _item.setId(_tmpId);
            final String _tmpRo;
            if (_cursor.isNull(_cursorIndexOfRo)) {
              _tmpRo = null;
            } else {
              _tmpRo = _cursor.getString(_cursorIndexOfRo);
            }
            _item.setRo(_tmpRo);
            final String _tmpNl;
            if (_cursor.isNull(_cursorIndexOfNl)) {
              _tmpNl = null;
            } else {
              _tmpNl = _cursor.getString(_cursorIndexOfNl);
            }
            _item.setNl(_tmpNl);
            final String _tmpKo;
            if (_cursor.isNull(_cursorIndexOfKo)) {
              _tmpKo = null;
            } else {
              _tmpKo = _cursor.getString(_cursorIndexOfKo);
            }
            _item.setKo(_tmpKo);
            final String _tmpEl;
            if (_cursor.isNull(_cursorIndexOfEl)) {
              _tmpEl = null;
            } else {
              _tmpEl = _cursor.getString(_cursorIndexOfEl);
            }
            _item.setEl(_tmpEl);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _item.setIt(_tmpIt);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _item.setNo(_tmpNo);
            final String _tmpHi;
            if (_cursor.isNull(_cursorIndexOfHi)) {
              _tmpHi = null;
            } else {
              _tmpHi = _cursor.getString(_cursorIndexOfHi);
            }
            _item.setHi(_tmpHi);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _item.setRu(_tmpRu);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _item.setEn(_tmpEn);
            final String _tmpZh;
            if (_cursor.isNull(_cursorIndexOfZh)) {
              _tmpZh = null;
            } else {
              _tmpZh = _cursor.getString(_cursorIndexOfZh);
            }
            _item.setZh(_tmpZh);
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            _item.setAr(_tmpAr);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _item.setFr(_tmpFr);
            final String _tmpEs;
            if (_cursor.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            _item.setEs(_tmpEs);
            final String _tmpPt;
            if (_cursor.isNull(_cursorIndexOfPt)) {
              _tmpPt = null;
            } else {
              _tmpPt = _cursor.getString(_cursorIndexOfPt);
            }
            // Last text column; the item is complete after this setter.
            _item.setPt(_tmpPt);
            // Only rows with a real phrase_id are added, so the list can be shorter than the
            // cursor.
            _result.add(_item);
          }
          // A category with no sections, or with sections but no phrases, returns an empty list
          // here, because every one of its rows was skipped.
          return _result;
        } finally {
          // Runs on every exit path, so the cursor opened for the join is always closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the phrases of one section. Every returned row has section_id equal to the argument,
  // so the ORDER BY on section_id does not fix their relative order, and priority is returned but
  // not used for sorting. An unknown sectionId gives an empty list.
  @Override
  public Object getPhrasesBySection(int sectionId,
      Continuation<? super List<Phrases>> $completion) {
    // Filters the phrases table directly; no join is involved, so there are no padding rows to
    // skip.
    final String _sql = "SELECT * from phrases WHERE section_id = ? ORDER BY section_id ASC";
    // One placeholder, for the section id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The first placeholder is at position 1.
    int _argIndex = 1;
    // The int sectionId is widened to long for binding. Example: sectionId 7 matches only rows
    // whose section_id is 7.
    _statement.bindLong(_argIndex, sectionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction and resumes the caller with the matching phrases.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Phrases>>() {
      @Override
      public List<Phrases> call() throws Exception {
        // The bound sectionId is part of _statement when this query runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the table's column order does not matter to this
          // mapping.
          final int _cursorIndexOfPhraseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase_id");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnUS = CursorUtil.getColumnIndexOrThrow(_cursor, "en-US");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
          final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfZhCN = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-CN");
          final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
          final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
          final int _cursorIndexOfEnAU = CursorUtil.getColumnIndexOrThrow(_cursor, "en-AU");
          final int _cursorIndexOfZhTW = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-TW");
          final int _cursorIndexOfArSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-SA");
          final int _cursorIndexOfFrCA = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-CA");
          final int _cursorIndexOfEsUS = CursorUtil.getColumnIndexOrThrow(_cursor, "es-US");
          final int _cursorIndexOfFrFR = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-FR");
          final int _cursorIndexOfEnUK = CursorUtil.getColumnIndexOrThrow(_cursor, "en-UK");
          final int _cursorIndexOfEsMX = CursorUtil.getColumnIndexOrThrow(_cursor, "es-MX");
          final int _cursorIndexOfEsES = CursorUtil.getColumnIndexOrThrow(_cursor, "es-ES");
          final int _cursorIndexOfHu = CursorUtil.getColumnIndexOrThrow(_cursor, "hu");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfArEG = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-EG");
          final int _cursorIndexOfZhHK = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-HK");
          final int _cursorIndexOfPtPT = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-PT");
          final int _cursorIndexOfArAE = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-AE");
          final int _cursorIndexOfPtBR = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-BR");
          final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "ja");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfSk = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
          final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfVi = CursorUtil.getColumnIndexOrThrow(_cursor, "vi");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
          final int _cursorIndexOfPl = CursorUtil.getColumnIndexOrThrow(_cursor, "pl");
          final int _cursorIndexOfSv = CursorUtil.getColumnIndexOrThrow(_cursor, "sv");
          // The text column named id, mapped through setId below; the integer key is phrase_id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRo = CursorUtil.getColumnIndexOrThrow(_cursor, "ro");
          final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "ko");
          final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "it");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
          // Sized to the number of phrases in the section; 0 for an empty or unknown section.
          final List<Phrases> _result = new ArrayList<Phrases>(_cursor.getCount());
          // No skip check is needed here, since every row comes from the phrases table itself.
          while (_cursor.moveToNext()) {
            final Phrases _item;
            final int _tmpPhraseId;
            // phrase_id is read with getInt; a NULL cell would become 0.
            _tmpPhraseId = _cursor.getInt(_cursorIndexOfPhraseId);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // section_id on every item equals the sectionId argument, because of the WHERE clause.
            _item = new Phrases(_tmpPhraseId,_tmpSectionId,_tmpPriority);
            final String _tmpEnUS;
            // Same null-safe pattern for each of the 49 text columns, each followed by its setter.
            if (_cursor.isNull(_cursorIndexOfEnUS)) {
              _tmpEnUS = null;
            } else {
              _tmpEnUS = _cursor.getString(_cursorIndexOfEnUS);
            }
            _item.setEnUS(_tmpEnUS);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _item.setDe(_tmpDe);
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            _item.setSw(_tmpSw);
            final String _tmpZhCN;
            if (_cursor.isNull(_cursorIndexOfZhCN)) {
              _tmpZhCN = null;
            } else {
              _tmpZhCN = _cursor.getString(_cursorIndexOfZhCN);
            }
            _item.setZhCN(_tmpZhCN);
            final String _tmpDa;
            if (_cursor.isNull(_cursorIndexOfDa)) {
              _tmpDa = null;
            } else {
              _tmpDa = _cursor.getString(_cursorIndexOfDa);
            }
            _item.setDa(_tmpDa);
            final String _tmpCs;
            if (_cursor.isNull(_cursorIndexOfCs)) {
              _tmpCs = null;
            } else {
              _tmpCs = _cursor.getString(_cursorIndexOfCs);
            }
            _item.setCs(_tmpCs);
            final String _tmpEnAU;
            if (_cursor.isNull(_cursorIndexOfEnAU)) {
              _tmpEnAU = null;
            } else {
              _tmpEnAU = _cursor.getString(_cursorIndexOfEnAU);
            }
            _item.setEnAU(_tmpEnAU);
            final String _tmpZhTW;
            if (_cursor.isNull(_cursorIndexOfZhTW)) {
              _tmpZhTW = null;
            } else {
              _tmpZhTW = _cursor.getString(_cursorIndexOfZhTW);
            }
            _item.setZhTW(_tmpZhTW);
            final String _tmpArSA;
            if (_cursor.isNull(_cursorIndexOfArSA)) {
              _tmpArSA = null;
            } else {
              _tmpArSA = _cursor.getString(_cursorIndexOfArSA);
            }
            _item.setArSA(_tmpArSA);
            final String _tmpFrCA;
            if (_cursor.isNull(_cursorIndexOfFrCA)) {
              _tmpFrCA = null;
            } else {
              _tmpFrCA = _cursor.getString(_cursorIndexOfFrCA);
            }
            _item.setFrCA(_tmpFrCA);
            final String _tmpEsUS;
            if (_cursor.isNull(_cursorIndexOfEsUS)) {
              _tmpEsUS = null;
            } else {
              _tmpEsUS = _cursor.getString(_cursorIndexOfEsUS);
            }
            _item.setEsUS(_tmpEsUS);
            final String _tmpFrFR;
            if (_cursor.isNull(_cursorIndexOfFrFR)) {
              _tmpFrFR = null;
            } else {
              _tmpFrFR = _cursor.getString(_cursorIndexOfFrFR);
            }
            _item.setFrFR(_tmpFrFR);
            final String _tmpEnUK;
            if (_cursor.isNull(_cursorIndexOfEnUK)) {
              _tmpEnUK = null;
            } else {
              _tmpEnUK = _cursor.getString(_cursorIndexOfEnUK);
            }
            _item.setEnUK(_tmpEnUK);
            final String _tmpEsMX;
            if (_cursor.isNull(_cursorIndexOfEsMX)) {
              _tmpEsMX = null;
            } else {
              _tmpEsMX = _cursor.getString(_cursorIndexOfEsMX);
            }
            _item.setEsMX(_tmpEsMX);
            final String _tmpEsES;
            if (_cursor.isNull(_cursorIndexOfEsES)) {
              _tmpEsES = null;
            } else {
              _tmpEsES = _cursor.getString(_cursorIndexOfEsES);
            }
            _item.setEsES(_tmpEsES);
            final String _tmpHu;
            if (_cursor.isNull(_cursorIndexOfHu)) {
              _tmpHu = null;
            } else {
              _tmpHu = _cursor.getString(_cursorIndexOfHu);
            }
            _item.setHu(_tmpHu);
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _item.setUk(_tmpUk);
            final String _tmpArEG;
            if (_cursor.isNull(_cursorIndexOfArEG)) {
              _tmpArEG = null;
            } else {
              _tmpArEG = _cursor.getString(_cursorIndexOfArEG);
            }
            _item.setArEG(_tmpArEG);
            final String _tmpZhHK;
            if (_cursor.isNull(_cursorIndexOfZhHK)) {
              _tmpZhHK = null;
            } else {
              _tmpZhHK = _cursor.getString(_cursorIndexOfZhHK);
            }
            _item.setZhHK(_tmpZhHK);
            final String _tmpPtPT;
            if (_cursor.isNull(_cursorIndexOfPtPT)) {
              _tmpPtPT = null;
            } else {
              _tmpPtPT = _cursor.getString(_cursorIndexOfPtPT);
            }
            _item.setPtPT(_tmpPtPT);
            final String _tmpArAE;
            if (_cursor.isNull(_cursorIndexOfArAE)) {
              _tmpArAE = null;
            } else {
              _tmpArAE = _cursor.getString(_cursorIndexOfArAE);
            }
            _item.setArAE(_tmpArAE);
            final String _tmpPtBR;
            if (_cursor.isNull(_cursorIndexOfPtBR)) {
              _tmpPtBR = null;
            } else {
              _tmpPtBR = _cursor.getString(_cursorIndexOfPtBR);
            }
            _item.setPtBR(_tmpPtBR);
            final String _tmpTr;
            if (_cursor.isNull(_cursorIndexOfTr)) {
              _tmpTr = null;
            } else {
              _tmpTr = _cursor.getString(_cursorIndexOfTr);
            }
            _item.setTr(_tmpTr);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _item.setJa(_tmpJa);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final String _tmpSk;
            if (_cursor.isNull(_cursorIndexOfSk)) {
              _tmpSk = null;
            } else {
              _tmpSk = _cursor.getString(_cursorIndexOfSk);
            }
            _item.setSk(_tmpSk);
            final String _tmpIw;
            if (_cursor.isNull(_cursorIndexOfIw)) {
              _tmpIw = null;
            } else {
              _tmpIw = _cursor.getString(_cursorIndexOfIw);
            }
            _item.setIw(_tmpIw);
            final String _tmpMs;
            if (_cursor.isNull(_cursorIndexOfMs)) {
              _tmpMs = null;
            } else {
              _tmpMs = _cursor.getString(_cursorIndexOfMs);
            }
            _item.setMs(_tmpMs);
            final String _tmpHr;
            if (_cursor.isNull(_cursorIndexOfHr)) {
              _tmpHr = null;
            } else {
              _tmpHr = _cursor.getString(_cursorIndexOfHr);
            }
            _item.setHr(_tmpHr);
            final String _tmpVi;
            if (_cursor.isNull(_cursorIndexOfVi)) {
              _tmpVi = null;
            } else {
              _tmpVi = _cursor.getString(_cursorIndexOfVi);
            }
            _item.setVi(_tmpVi);
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            _item.setCa(_tmpCa);
            final String _tmpTh;
            if (_cursor.isNull(_cursorIndexOfTh)) {
              _tmpTh = null;
            } else {
              _tmpTh = _cursor.getString(_cursorIndexOfTh);
            }
            _item.setTh(_tmpTh);
            final String _tmpPl;
            if (_cursor.isNull(_cursorIndexOfPl)) {
              _tmpPl = null;
            } else {
              _tmpPl = _cursor.getString(_cursorIndexOfPl);
            }
            _item.setPl(_tmpPl);
            final String _tmpSv;
            if (_cursor.isNull(_cursorIndexOfSv)) {
              _tmpSv = null;
            } else {
              _tmpSv = _cursor.getString(_cursorIndexOfSv);
            }
            _item.setSv(_tmpSv);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // setId takes the text column named id, which may be null.
            _item.setId(_tmpId);
            final String _tmpRo;
            if (_cursor.isNull(_cursorIndexOfRo)) {
              _tmpRo = null;
            } else {
              _tmpRo = _cursor.getString(_cursorIndexOfRo);
            }
            _item.setRo(_tmpRo);
            final String _tmpNl;
            if (_cursor.isNull(_cursorIndexOfNl)) {
              _tmpNl = null;
            } else {
              _tmpNl = _cursor.getString(_cursorIndexOfNl);
            }
            _item.setNl(_tmpNl);
            final String _tmpKo;
            if (_cursor.isNull(_cursorIndexOfKo)) {
              _tmpKo = null;
            } else {
              _tmpKo = _cursor.getString(_cursorIndexOfKo);
            }
            _item.setKo(_tmpKo);
            final String _tmpEl;
            if (_cursor.isNull(_cursorIndexOfEl)) {
              _tmpEl = null;
            } else {
              _tmpEl = _cursor.getString(_cursorIndexOfEl);
            }
            _item.setEl(_tmpEl);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _item.setIt(_tmpIt);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _item.setNo(_tmpNo);
            final String _tmpHi;
            if (_cursor.isNull(_cursorIndexOfHi)) {
              _tmpHi = null;
            } else {
              _tmpHi = _cursor.getString(_cursorIndexOfHi);
            }
            _item.setHi(_tmpHi);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _item.setRu(_tmpRu);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _item.setEn(_tmpEn);
            final String _tmpZh;
            if (_cursor.isNull(_cursorIndexOfZh)) {
              _tmpZh = null;
            } else {
              _tmpZh = _cursor.getString(_cursorIndexOfZh);
            }
            _item.setZh(_tmpZh);
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            _item.setAr(_tmpAr);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _item.setFr(_tmpFr);
            final String _tmpEs;
            if (_cursor.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            _item.setEs(_tmpEs);
            final String _tmpPt;
            if (_cursor.isNull(_cursorIndexOfPt)) {
              _tmpPt = null;
            } else {
              _tmpPt = _cursor.getString(_cursorIndexOfPt);
            }
            // pt is the final mapped column; columns after it in the table are not read.
            _item.setPt(_tmpPt);
            // Added only after all setters have run.
            _result.add(_item);
          }
          // All items share the requested section_id, in an order the SQL does not fix.
          return _result;
        } finally {
          // Closes the cursor on both the normal and the exceptional path.
          _cursor.close();
          // Returns the statement, with its binding, to the pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every section row with section_id, category_id and priority read as integers and the
  // 49 text columns applied through setters. The query has no ORDER BY, so rows come back in no
  // guaranteed order.
  @Override
  public Object getSections(Continuation<? super List<Sections>> $completion) {
    // SELECT * without a filter reads the whole table in one pass.
    final String _sql = "SELECT * from sections";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction wraps the read; the Sections list from call() resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sections>>() {
      @Override
      public List<Sections> call() throws Exception {
        // Opened only when the Callable runs, as in every other query here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // section_id, category_id and priority are looked up first because they feed the
          // constructor; the rest feed setters.
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          // category_id links each section to a category; getSectionsByCategory filters on this
          // same column.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnUS = CursorUtil.getColumnIndexOrThrow(_cursor, "en-US");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
          final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfZhCN = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-CN");
          final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
          final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
          final int _cursorIndexOfEnAU = CursorUtil.getColumnIndexOrThrow(_cursor, "en-AU");
          final int _cursorIndexOfZhTW = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-TW");
          final int _cursorIndexOfArSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-SA");
          final int _cursorIndexOfFrCA = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-CA");
          final int _cursorIndexOfEsUS = CursorUtil.getColumnIndexOrThrow(_cursor, "es-US");
          final int _cursorIndexOfFrFR = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-FR");
          final int _cursorIndexOfEnUK = CursorUtil.getColumnIndexOrThrow(_cursor, "en-UK");
          final int _cursorIndexOfEsMX = CursorUtil.getColumnIndexOrThrow(_cursor, "es-MX");
          final int _cursorIndexOfEsES = CursorUtil.getColumnIndexOrThrow(_cursor, "es-ES");
          final int _cursorIndexOfHu = CursorUtil.getColumnIndexOrThrow(_cursor, "hu");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfArEG = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-EG");
          final int _cursorIndexOfZhHK = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-HK");
          final int _cursorIndexOfPtPT = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-PT");
          final int _cursorIndexOfArAE = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-AE");
          final int _cursorIndexOfPtBR = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-BR");
          final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "ja");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfSk = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
          final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfVi = CursorUtil.getColumnIndexOrThrow(_cursor, "vi");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
          final int _cursorIndexOfPl = CursorUtil.getColumnIndexOrThrow(_cursor, "pl");
          final int _cursorIndexOfSv = CursorUtil.getColumnIndexOrThrow(_cursor, "sv");
          // The text column named id, handled by setId, distinct from the integer keys above.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRo = CursorUtil.getColumnIndexOrThrow(_cursor, "ro");
          final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "ko");
          final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "it");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
          // An empty sections table yields an empty list.
          final List<Sections> _result = new ArrayList<Sections>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sections _item;
            final int _tmpSectionId;
            // Integer reads without a NULL check: a NULL section_id becomes 0.
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpCategoryId;
            // A NULL category_id would also become 0 rather than null.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Sections takes section id, category id and priority in that order, the same shape as
            // Phrases with category_id in the place of section_id. All three are int, so swapping
            // the first two would still compile.
            _item = new Sections(_tmpSectionId,_tmpCategoryId,_tmpPriority);
            final String _tmpEnUS;
            // From here, each text column is read null-safely and stored through its setter.
            if (_cursor.isNull(_cursorIndexOfEnUS)) {
              _tmpEnUS = null;
            } else {
              _tmpEnUS = _cursor.getString(_cursorIndexOfEnUS);
            }
            // setEnUS receives null for a NULL cell, never an empty string.
            _item.setEnUS(_tmpEnUS);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _item.setDe(_tmpDe);
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            _item.setSw(_tmpSw);
            final String _tmpZhCN;
            if (_cursor.isNull(_cursorIndexOfZhCN)) {
              _tmpZhCN = null;
            } else {
              _tmpZhCN = _cursor.getString(_cursorIndexOfZhCN);
            }
            _item.setZhCN(_tmpZhCN);
            final String _tmpDa;
            if (_cursor.isNull(_cursorIndexOfDa)) {
              _tmpDa = null;
            } else {
              _tmpDa = _cursor.getString(_cursorIndexOfDa);
            }
            _item.setDa(_tmpDa);
            final String _tmpCs;
            if (_cursor.isNull(_cursorIndexOfCs)) {
              _tmpCs = null;
            } else {
              _tmpCs = _cursor.getString(_cursorIndexOfCs);
            }
            _item.setCs(_tmpCs);
            final String _tmpEnAU;
            if (_cursor.isNull(_cursorIndexOfEnAU)) {
              _tmpEnAU = null;
            } else {
              _tmpEnAU = _cursor.getString(_cursorIndexOfEnAU);
            }
            _item.setEnAU(_tmpEnAU);
            final String _tmpZhTW;
            if (_cursor.isNull(_cursorIndexOfZhTW)) {
              _tmpZhTW = null;
            } else {
              _tmpZhTW = _cursor.getString(_cursorIndexOfZhTW);
            }
            _item.setZhTW(_tmpZhTW);
            final String _tmpArSA;
            if (_cursor.isNull(_cursorIndexOfArSA)) {
              _tmpArSA = null;
            } else {
              _tmpArSA = _cursor.getString(_cursorIndexOfArSA);
            }
            _item.setArSA(_tmpArSA);
            final String _tmpFrCA;
            if (_cursor.isNull(_cursorIndexOfFrCA)) {
              _tmpFrCA = null;
            } else {
              _tmpFrCA = _cursor.getString(_cursorIndexOfFrCA);
            }
            _item.setFrCA(_tmpFrCA);
            final String _tmpEsUS;
            if (_cursor.isNull(_cursorIndexOfEsUS)) {
              _tmpEsUS = null;
            } else {
              _tmpEsUS = _cursor.getString(_cursorIndexOfEsUS);
            }
            _item.setEsUS(_tmpEsUS);
            final String _tmpFrFR;
            if (_cursor.isNull(_cursorIndexOfFrFR)) {
              _tmpFrFR = null;
            } else {
              _tmpFrFR = _cursor.getString(_cursorIndexOfFrFR);
            }
            _item.setFrFR(_tmpFrFR);
            final String _tmpEnUK;
            if (_cursor.isNull(_cursorIndexOfEnUK)) {
              _tmpEnUK = null;
            } else {
              _tmpEnUK = _cursor.getString(_cursorIndexOfEnUK);
            }
            _item.setEnUK(_tmpEnUK);
            final String _tmpEsMX;
            if (_cursor.isNull(_cursorIndexOfEsMX)) {
              _tmpEsMX = null;
            } else {
              _tmpEsMX = _cursor.getString(_cursorIndexOfEsMX);
            }
            _item.setEsMX(_tmpEsMX);
            final String _tmpEsES;
            if (_cursor.isNull(_cursorIndexOfEsES)) {
              _tmpEsES = null;
            } else {
              _tmpEsES = _cursor.getString(_cursorIndexOfEsES);
            }
            _item.setEsES(_tmpEsES);
            final String _tmpHu;
            if (_cursor.isNull(_cursorIndexOfHu)) {
              _tmpHu = null;
            } else {
              _tmpHu = _cursor.getString(_cursorIndexOfHu);
            }
            _item.setHu(_tmpHu);
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _item.setUk(_tmpUk);
            final String _tmpArEG;
            if (_cursor.isNull(_cursorIndexOfArEG)) {
              _tmpArEG = null;
            } else {
              _tmpArEG = _cursor.getString(_cursorIndexOfArEG);
            }
            _item.setArEG(_tmpArEG);
            final String _tmpZhHK;
            if (_cursor.isNull(_cursorIndexOfZhHK)) {
              _tmpZhHK = null;
            } else {
              _tmpZhHK = _cursor.getString(_cursorIndexOfZhHK);
            }
            _item.setZhHK(_tmpZhHK);
            final String _tmpPtPT;
            if (_cursor.isNull(_cursorIndexOfPtPT)) {
              _tmpPtPT = null;
            } else {
              _tmpPtPT = _cursor.getString(_cursorIndexOfPtPT);
            }
            _item.setPtPT(_tmpPtPT);
            final String _tmpArAE;
            if (_cursor.isNull(_cursorIndexOfArAE)) {
              _tmpArAE = null;
            } else {
              _tmpArAE = _cursor.getString(_cursorIndexOfArAE);
            }
            _item.setArAE(_tmpArAE);
            final String _tmpPtBR;
            if (_cursor.isNull(_cursorIndexOfPtBR)) {
              _tmpPtBR = null;
            } else {
              _tmpPtBR = _cursor.getString(_cursorIndexOfPtBR);
            }
            _item.setPtBR(_tmpPtBR);
            final String _tmpTr;
            if (_cursor.isNull(_cursorIndexOfTr)) {
              _tmpTr = null;
            } else {
              _tmpTr = _cursor.getString(_cursorIndexOfTr);
            }
            _item.setTr(_tmpTr);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _item.setJa(_tmpJa);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final String _tmpSk;
            if (_cursor.isNull(_cursorIndexOfSk)) {
              _tmpSk = null;
            } else {
              _tmpSk = _cursor.getString(_cursorIndexOfSk);
            }
            _item.setSk(_tmpSk);
            final String _tmpIw;
            if (_cursor.isNull(_cursorIndexOfIw)) {
              _tmpIw = null;
            } else {
              _tmpIw = _cursor.getString(_cursorIndexOfIw);
            }
            _item.setIw(_tmpIw);
            final String _tmpMs;
            if (_cursor.isNull(_cursorIndexOfMs)) {
              _tmpMs = null;
            } else {
              _tmpMs = _cursor.getString(_cursorIndexOfMs);
            }
            _item.setMs(_tmpMs);
            final String _tmpHr;
            if (_cursor.isNull(_cursorIndexOfHr)) {
              _tmpHr = null;
            } else {
              _tmpHr = _cursor.getString(_cursorIndexOfHr);
            }
            _item.setHr(_tmpHr);
            final String _tmpVi;
            if (_cursor.isNull(_cursorIndexOfVi)) {
              _tmpVi = null;
            } else {
              _tmpVi = _cursor.getString(_cursorIndexOfVi);
            }
            _item.setVi(_tmpVi);
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            _item.setCa(_tmpCa);
            final String _tmpTh;
            if (_cursor.isNull(_cursorIndexOfTh)) {
              _tmpTh = null;
            } else {
              _tmpTh = _cursor.getString(_cursorIndexOfTh);
            }
            _item.setTh(_tmpTh);
            final String _tmpPl;
            if (_cursor.isNull(_cursorIndexOfPl)) {
              _tmpPl = null;
            } else {
              _tmpPl = _cursor.getString(_cursorIndexOfPl);
            }
            _item.setPl(_tmpPl);
            final String _tmpSv;
            if (_cursor.isNull(_cursorIndexOfSv)) {
              _tmpSv = null;
            } else {
              _tmpSv = _cursor.getString(_cursorIndexOfSv);
            }
            _item.setSv(_tmpSv);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // setId takes the text column named id, not section_id.
            _item.setId(_tmpId);
            final String _tmpRo;
            if (_cursor.isNull(_cursorIndexOfRo)) {
              _tmpRo = null;
            } else {
              _tmpRo = _cursor.getString(_cursorIndexOfRo);
            }
            _item.setRo(_tmpRo);
            final String _tmpNl;
            if (_cursor.isNull(_cursorIndexOfNl)) {
              _tmpNl = null;
            } else {
              _tmpNl = _cursor.getString(_cursorIndexOfNl);
            }
            _item.setNl(_tmpNl);
            final String _tmpKo;
            if (_cursor.isNull(_cursorIndexOfKo)) {
              _tmpKo = null;
            } else {
              _tmpKo = _cursor.getString(_cursorIndexOfKo);
            }
            _item.setKo(_tmpKo);
            final String _tmpEl;
            if (_cursor.isNull(_cursorIndexOfEl)) {
              _tmpEl = null;
            } else {
              _tmpEl = _cursor.getString(_cursorIndexOfEl);
            }
            _item.setEl(_tmpEl);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _item.setIt(_tmpIt);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _item.setNo(_tmpNo);
            final String _tmpHi;
            if (_cursor.isNull(_cursorIndexOfHi)) {
              _tmpHi = null;
            } else {
              _tmpHi = _cursor.getString(_cursorIndexOfHi);
            }
            _item.setHi(_tmpHi);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _item.setRu(_tmpRu);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _item.setEn(_tmpEn);
            final String _tmpZh;
            if (_cursor.isNull(_cursorIndexOfZh)) {
              _tmpZh = null;
            } else {
              _tmpZh = _cursor.getString(_cursorIndexOfZh);
            }
            _item.setZh(_tmpZh);
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            _item.setAr(_tmpAr);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _item.setFr(_tmpFr);
            final String _tmpEs;
            if (_cursor.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            _item.setEs(_tmpEs);
            final String _tmpPt;
            if (_cursor.isNull(_cursorIndexOfPt)) {
              _tmpPt = null;
            } else {
              _tmpPt = _cursor.getString(_cursorIndexOfPt);
            }
            // pt is the last text column mapped for Sections.
            _item.setPt(_tmpPt);
            // Each item is complete before it is added.
            _result.add(_item);
          }
          // One Sections per table row, in cursor order.
          return _result;
        } finally {
          // Runs on every exit path, so the cursor never stays open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the sections whose category_id equals the argument. Example: categoryId 3 returns only
  // sections stored with category_id 3. An id that matches no section gives an empty list, and
  // with no ORDER BY the sections come back in no guaranteed order.
  @Override
  public Object getSectionsByCategory(int categoryId,
      Continuation<? super List<Sections>> $completion) {
    // A single-table filter; unlike getPhrasesByCategory there is no LEFT JOIN, so no all-NULL
    // rows can appear.
    final String _sql = "SELECT * from sections WHERE category_id = ?";
    // One placeholder, for the category id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds categoryId at position 1, the only placeholder, widened from int to long.
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction; the filtered sections resume $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sections>>() {
      @Override
      public List<Sections> call() throws Exception {
        // The bound categoryId is part of _statement when the query runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same lookups as in getSections, because both queries select every column of
          // sections.
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          // category_id is read back into each item and equals the argument in every returned row.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfEnUS = CursorUtil.getColumnIndexOrThrow(_cursor, "en-US");
          final int _cursorIndexOfDe = CursorUtil.getColumnIndexOrThrow(_cursor, "de");
          final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfZhCN = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-CN");
          final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
          final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
          final int _cursorIndexOfEnAU = CursorUtil.getColumnIndexOrThrow(_cursor, "en-AU");
          final int _cursorIndexOfZhTW = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-TW");
          final int _cursorIndexOfArSA = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-SA");
          final int _cursorIndexOfFrCA = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-CA");
          final int _cursorIndexOfEsUS = CursorUtil.getColumnIndexOrThrow(_cursor, "es-US");
          final int _cursorIndexOfFrFR = CursorUtil.getColumnIndexOrThrow(_cursor, "fr-FR");
          final int _cursorIndexOfEnUK = CursorUtil.getColumnIndexOrThrow(_cursor, "en-UK");
          final int _cursorIndexOfEsMX = CursorUtil.getColumnIndexOrThrow(_cursor, "es-MX");
          final int _cursorIndexOfEsES = CursorUtil.getColumnIndexOrThrow(_cursor, "es-ES");
          final int _cursorIndexOfHu = CursorUtil.getColumnIndexOrThrow(_cursor, "hu");
          final int _cursorIndexOfUk = CursorUtil.getColumnIndexOrThrow(_cursor, "uk");
          final int _cursorIndexOfArEG = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-EG");
          final int _cursorIndexOfZhHK = CursorUtil.getColumnIndexOrThrow(_cursor, "zh-HK");
          final int _cursorIndexOfPtPT = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-PT");
          final int _cursorIndexOfArAE = CursorUtil.getColumnIndexOrThrow(_cursor, "ar-AE");
          final int _cursorIndexOfPtBR = CursorUtil.getColumnIndexOrThrow(_cursor, "pt-BR");
          final int _cursorIndexOfTr = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfJa = CursorUtil.getColumnIndexOrThrow(_cursor, "ja");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfSk = CursorUtil.getColumnIndexOrThrow(_cursor, "sk");
          final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
          final int _cursorIndexOfMs = CursorUtil.getColumnIndexOrThrow(_cursor, "ms");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfVi = CursorUtil.getColumnIndexOrThrow(_cursor, "vi");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfTh = CursorUtil.getColumnIndexOrThrow(_cursor, "th");
          final int _cursorIndexOfPl = CursorUtil.getColumnIndexOrThrow(_cursor, "pl");
          final int _cursorIndexOfSv = CursorUtil.getColumnIndexOrThrow(_cursor, "sv");
          // The text column named id again, passed to setId below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRo = CursorUtil.getColumnIndexOrThrow(_cursor, "ro");
          final int _cursorIndexOfNl = CursorUtil.getColumnIndexOrThrow(_cursor, "nl");
          final int _cursorIndexOfKo = CursorUtil.getColumnIndexOrThrow(_cursor, "ko");
          final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
          final int _cursorIndexOfIt = CursorUtil.getColumnIndexOrThrow(_cursor, "it");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
          final int _cursorIndexOfPt = CursorUtil.getColumnIndexOrThrow(_cursor, "pt");
          // Sized to the number of matching sections; 0 for a category without sections.
          final List<Sections> _result = new ArrayList<Sections>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sections _item;
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpCategoryId;
            // Always equal to the bound categoryId, given the WHERE clause.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Same constructor order as in getSections: section id, category id, priority.
            _item = new Sections(_tmpSectionId,_tmpCategoryId,_tmpPriority);
            final String _tmpEnUS;
            // Each of the 49 text columns goes through the same null-safe read and then its
            // setter.
            if (_cursor.isNull(_cursorIndexOfEnUS)) {
              _tmpEnUS = null;
            } else {
              _tmpEnUS = _cursor.getString(_cursorIndexOfEnUS);
            }
            _item.setEnUS(_tmpEnUS);
            final String _tmpDe;
            if (_cursor.isNull(_cursorIndexOfDe)) {
              _tmpDe = null;
            } else {
              _tmpDe = _cursor.getString(_cursorIndexOfDe);
            }
            _item.setDe(_tmpDe);
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            _item.setSw(_tmpSw);
            final String _tmpZhCN;
            if (_cursor.isNull(_cursorIndexOfZhCN)) {
              _tmpZhCN = null;
            } else {
              _tmpZhCN = _cursor.getString(_cursorIndexOfZhCN);
            }
            _item.setZhCN(_tmpZhCN);
            final String _tmpDa;
            if (_cursor.isNull(_cursorIndexOfDa)) {
              _tmpDa = null;
            } else {
              _tmpDa = _cursor.getString(_cursorIndexOfDa);
            }
            _item.setDa(_tmpDa);
            final String _tmpCs;
            if (_cursor.isNull(_cursorIndexOfCs)) {
              _tmpCs = null;
            } else {
              _tmpCs = _cursor.getString(_cursorIndexOfCs);
            }
            _item.setCs(_tmpCs);
            final String _tmpEnAU;
            if (_cursor.isNull(_cursorIndexOfEnAU)) {
              _tmpEnAU = null;
            } else {
              _tmpEnAU = _cursor.getString(_cursorIndexOfEnAU);
            }
            _item.setEnAU(_tmpEnAU);
            final String _tmpZhTW;
            if (_cursor.isNull(_cursorIndexOfZhTW)) {
              _tmpZhTW = null;
            } else {
              _tmpZhTW = _cursor.getString(_cursorIndexOfZhTW);
            }
            _item.setZhTW(_tmpZhTW);
            final String _tmpArSA;
            if (_cursor.isNull(_cursorIndexOfArSA)) {
              _tmpArSA = null;
            } else {
              _tmpArSA = _cursor.getString(_cursorIndexOfArSA);
            }
            _item.setArSA(_tmpArSA);
            final String _tmpFrCA;
            if (_cursor.isNull(_cursorIndexOfFrCA)) {
              _tmpFrCA = null;
            } else {
              _tmpFrCA = _cursor.getString(_cursorIndexOfFrCA);
            }
            _item.setFrCA(_tmpFrCA);
            final String _tmpEsUS;
            if (_cursor.isNull(_cursorIndexOfEsUS)) {
              _tmpEsUS = null;
            } else {
              _tmpEsUS = _cursor.getString(_cursorIndexOfEsUS);
            }
            _item.setEsUS(_tmpEsUS);
            final String _tmpFrFR;
            if (_cursor.isNull(_cursorIndexOfFrFR)) {
              _tmpFrFR = null;
            } else {
              _tmpFrFR = _cursor.getString(_cursorIndexOfFrFR);
            }
            _item.setFrFR(_tmpFrFR);
            final String _tmpEnUK;
            if (_cursor.isNull(_cursorIndexOfEnUK)) {
              _tmpEnUK = null;
            } else {
              _tmpEnUK = _cursor.getString(_cursorIndexOfEnUK);
            }
            _item.setEnUK(_tmpEnUK);
            final String _tmpEsMX;
            if (_cursor.isNull(_cursorIndexOfEsMX)) {
              _tmpEsMX = null;
            } else {
              _tmpEsMX = _cursor.getString(_cursorIndexOfEsMX);
            }
            _item.setEsMX(_tmpEsMX);
            final String _tmpEsES;
            if (_cursor.isNull(_cursorIndexOfEsES)) {
              _tmpEsES = null;
            } else {
              _tmpEsES = _cursor.getString(_cursorIndexOfEsES);
            }
            _item.setEsES(_tmpEsES);
            final String _tmpHu;
            if (_cursor.isNull(_cursorIndexOfHu)) {
              _tmpHu = null;
            } else {
              _tmpHu = _cursor.getString(_cursorIndexOfHu);
            }
            _item.setHu(_tmpHu);
            final String _tmpUk;
            if (_cursor.isNull(_cursorIndexOfUk)) {
              _tmpUk = null;
            } else {
              _tmpUk = _cursor.getString(_cursorIndexOfUk);
            }
            _item.setUk(_tmpUk);
            final String _tmpArEG;
            if (_cursor.isNull(_cursorIndexOfArEG)) {
              _tmpArEG = null;
            } else {
              _tmpArEG = _cursor.getString(_cursorIndexOfArEG);
            }
            _item.setArEG(_tmpArEG);
            final String _tmpZhHK;
            if (_cursor.isNull(_cursorIndexOfZhHK)) {
              _tmpZhHK = null;
            } else {
              _tmpZhHK = _cursor.getString(_cursorIndexOfZhHK);
            }
            _item.setZhHK(_tmpZhHK);
            final String _tmpPtPT;
            if (_cursor.isNull(_cursorIndexOfPtPT)) {
              _tmpPtPT = null;
            } else {
              _tmpPtPT = _cursor.getString(_cursorIndexOfPtPT);
            }
            _item.setPtPT(_tmpPtPT);
            final String _tmpArAE;
            if (_cursor.isNull(_cursorIndexOfArAE)) {
              _tmpArAE = null;
            } else {
              _tmpArAE = _cursor.getString(_cursorIndexOfArAE);
            }
            _item.setArAE(_tmpArAE);
            final String _tmpPtBR;
            if (_cursor.isNull(_cursorIndexOfPtBR)) {
              _tmpPtBR = null;
            } else {
              _tmpPtBR = _cursor.getString(_cursorIndexOfPtBR);
            }
            _item.setPtBR(_tmpPtBR);
            final String _tmpTr;
            if (_cursor.isNull(_cursorIndexOfTr)) {
              _tmpTr = null;
            } else {
              _tmpTr = _cursor.getString(_cursorIndexOfTr);
            }
            _item.setTr(_tmpTr);
            final String _tmpJa;
            if (_cursor.isNull(_cursorIndexOfJa)) {
              _tmpJa = null;
            } else {
              _tmpJa = _cursor.getString(_cursorIndexOfJa);
            }
            _item.setJa(_tmpJa);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final String _tmpSk;
            if (_cursor.isNull(_cursorIndexOfSk)) {
              _tmpSk = null;
            } else {
              _tmpSk = _cursor.getString(_cursorIndexOfSk);
            }
            _item.setSk(_tmpSk);
            final String _tmpIw;
            if (_cursor.isNull(_cursorIndexOfIw)) {
              _tmpIw = null;
            } else {
              _tmpIw = _cursor.getString(_cursorIndexOfIw);
            }
            _item.setIw(_tmpIw);
            final String _tmpMs;
            if (_cursor.isNull(_cursorIndexOfMs)) {
              _tmpMs = null;
            } else {
              _tmpMs = _cursor.getString(_cursorIndexOfMs);
            }
            _item.setMs(_tmpMs);
            final String _tmpHr;
            if (_cursor.isNull(_cursorIndexOfHr)) {
              _tmpHr = null;
            } else {
              _tmpHr = _cursor.getString(_cursorIndexOfHr);
            }
            _item.setHr(_tmpHr);
            final String _tmpVi;
            if (_cursor.isNull(_cursorIndexOfVi)) {
              _tmpVi = null;
            } else {
              _tmpVi = _cursor.getString(_cursorIndexOfVi);
            }
            _item.setVi(_tmpVi);
            final String _tmpCa;
            if (_cursor.isNull(_cursorIndexOfCa)) {
              _tmpCa = null;
            } else {
              _tmpCa = _cursor.getString(_cursorIndexOfCa);
            }
            _item.setCa(_tmpCa);
            final String _tmpTh;
            if (_cursor.isNull(_cursorIndexOfTh)) {
              _tmpTh = null;
            } else {
              _tmpTh = _cursor.getString(_cursorIndexOfTh);
            }
            _item.setTh(_tmpTh);
            final String _tmpPl;
            if (_cursor.isNull(_cursorIndexOfPl)) {
              _tmpPl = null;
            } else {
              _tmpPl = _cursor.getString(_cursorIndexOfPl);
            }
            _item.setPl(_tmpPl);
            final String _tmpSv;
            if (_cursor.isNull(_cursorIndexOfSv)) {
              _tmpSv = null;
            } else {
              _tmpSv = _cursor.getString(_cursorIndexOfSv);
            }
            _item.setSv(_tmpSv);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // setId receives the text column named id, which may be null.
            _item.setId(_tmpId);
            final String _tmpRo;
            if (_cursor.isNull(_cursorIndexOfRo)) {
              _tmpRo = null;
            } else {
              _tmpRo = _cursor.getString(_cursorIndexOfRo);
            }
            _item.setRo(_tmpRo);
            final String _tmpNl;
            if (_cursor.isNull(_cursorIndexOfNl)) {
              _tmpNl = null;
            } else {
              _tmpNl = _cursor.getString(_cursorIndexOfNl);
            }
            _item.setNl(_tmpNl);
            final String _tmpKo;
            if (_cursor.isNull(_cursorIndexOfKo)) {
              _tmpKo = null;
            } else {
              _tmpKo = _cursor.getString(_cursorIndexOfKo);
            }
            _item.setKo(_tmpKo);
            final String _tmpEl;
            if (_cursor.isNull(_cursorIndexOfEl)) {
              _tmpEl = null;
            } else {
              _tmpEl = _cursor.getString(_cursorIndexOfEl);
            }
            _item.setEl(_tmpEl);
            final String _tmpIt;
            if (_cursor.isNull(_cursorIndexOfIt)) {
              _tmpIt = null;
            } else {
              _tmpIt = _cursor.getString(_cursorIndexOfIt);
            }
            _item.setIt(_tmpIt);
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            _item.setNo(_tmpNo);
            final String _tmpHi;
            if (_cursor.isNull(_cursorIndexOfHi)) {
              _tmpHi = null;
            } else {
              _tmpHi = _cursor.getString(_cursorIndexOfHi);
            }
            _item.setHi(_tmpHi);
            final String _tmpRu;
            if (_cursor.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            _item.setRu(_tmpRu);
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            _item.setEn(_tmpEn);
            final String _tmpZh;
            if (_cursor.isNull(_cursorIndexOfZh)) {
              _tmpZh = null;
            } else {
              _tmpZh = _cursor.getString(_cursorIndexOfZh);
            }
            _item.setZh(_tmpZh);
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            _item.setAr(_tmpAr);
            final String _tmpFr;
            if (_cursor.isNull(_cursorIndexOfFr)) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _item.setFr(_tmpFr);
            final String _tmpEs;
            if (_cursor.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            _item.setEs(_tmpEs);
            final String _tmpPt;
            if (_cursor.isNull(_cursorIndexOfPt)) {
              _tmpPt = null;
            } else {
              _tmpPt = _cursor.getString(_cursorIndexOfPt);
            }
            // pt is the last mapped text column.
            _item.setPt(_tmpPt);
            // Added only after every setter has run.
            _result.add(_item);
          }
          // Only sections of the requested category are in this list.
          return _result;
        } finally {
          // Closes the cursor whether mapping finished or threw.
          _cursor.close();
          // Returns the statement and its binding to the pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every supported_dialects row as a SupportedDialects built from an integer id and a
  // nullable dialect string. There is no ORDER BY and no filter, so all rows come back in no
  // guaranteed order.
  @Override
  public Object getSupportedDialects(Continuation<? super List<SupportedDialects>> $completion) {
    // Reads the whole table; there is no WHERE clause.
    final String _sql = "SELECT * from supported_dialects";
    // No placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction wraps the read; the dialect list resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SupportedDialects>>() {
      @Override
      public List<SupportedDialects> call() throws Exception {
        // Opened inside the Callable; the finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Here id is an integer key read with getInt, unlike the text column of the same name in
          // the category, section and phrase tables.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // dialect is the only other column mapped; any further column in the table would be
          // ignored.
          final int _cursorIndexOfDialect = CursorUtil.getColumnIndexOrThrow(_cursor, "dialect");
          // An empty table yields an empty list.
          final List<SupportedDialects> _result = new ArrayList<SupportedDialects>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SupportedDialects _item;
            final int _tmpId;
            // A NULL id becomes 0, since getInt is called without a NULL check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDialect;
            // A NULL dialect is stored as null rather than read with getString.
            if (_cursor.isNull(_cursorIndexOfDialect)) {
              _tmpDialect = null;
            } else {
              _tmpDialect = _cursor.getString(_cursorIndexOfDialect);
            }
            // Both values go through the constructor; SupportedDialects gets no setter calls here.
            _item = new SupportedDialects(_tmpId,_tmpDialect);
            // One item per row, in cursor order.
            _result.add(_item);
          }
          // Returns the list of every supported_dialects row.
          return _result;
        } finally {
          // Closes the cursor on every exit path; the statement is released just after.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every transliterations row as a Transliterations built from an integer id and three
  // nullable strings: original, transliteration and language. There is no filter and no ORDER BY,
  // so a caller looking for one language or one original must search the returned list.
  @Override
  public Object getTransliterations(Continuation<? super List<Transliterations>> $completion) {
    // Reads the whole table in one query.
    final String _sql = "SELECT * from transliterations";
    // No placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction wraps the read; the list from call() resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Transliterations>>() {
      @Override
      public List<Transliterations> call() throws Exception {
        // Opened only when the Callable runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // id is an integer column here, read with getInt.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // All four columns are found by name, so the table's column order does not affect the
          // mapping.
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfTransliteration = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteration");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // Sized to the row count; an empty table gives an empty list.
          final List<Transliterations> _result = new ArrayList<Transliterations>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transliterations _item;
            final int _tmpId;
            // A NULL id becomes 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOriginal;
            // original, transliteration and language each get their own isNull check, so any one
            // of them can be null while the others hold text.
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpTransliteration;
            // A NULL transliteration is kept as null, not turned into an empty string.
            if (_cursor.isNull(_cursorIndexOfTransliteration)) {
              _tmpTransliteration = null;
            } else {
              _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
            }
            final String _tmpLanguage;
            // language is read as plain text; nothing here checks it against supported_dialects.
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // All four values go through the constructor in the order id, original,
            // transliteration, language. The last three are String, so swapping two of them would
            // compile but mislabel the text.
            _item = new Transliterations(_tmpId,_tmpOriginal,_tmpTransliteration,_tmpLanguage);
            // One item per row, in cursor order.
            _result.add(_item);
          }
          // Returns the list of every transliterations row.
          return _result;
        } finally {
          // Runs on every exit path so the cursor never stays open.
          _cursor.close();
          // Returns the pooled statement; this call does not use it again.
          _statement.release();
        }
      }
    }, $completion);
  }
}
