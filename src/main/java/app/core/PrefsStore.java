/*
 * In-memory string and long maps backed by one file, guarded by this object's lock. load fills the
 * maps from the file. PrefsEditor and importPrefs change the maps, raise writeCounter and, when no
 * save is pending, post a WriteTask that fires after 100 ms. That task hands saveTask to the pool,
 * and saveTask calls writeFile. The file holds key/string pairs, a marker string, then key/long
 * pairs and the marker again. writeFile compares writeCounter with savedCounter to skip writes
 * that add nothing.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import ioutil.Streams;
import protobuf.DataWriter;
import protobuf.WriterBase;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public final class PrefsStore {

  /**
   * Copies String, Integer, Long and Boolean entries from the given preferences. Ints and booleans
   * are widened to longs, with booleans as 1 or 0.
   */
  public final synchronized void importPrefs(SharedPreferences sharedpreferences) {
    Iterator iterator = sharedpreferences.getAll().entrySet().iterator();
    do {
      if (!iterator.hasNext()) {
        break;
      }
      Map.Entry entry = (Map.Entry)iterator.next();
      Object obj = entry.getValue();
      if (obj instanceof String) {
        strings.put(((String)entry.getKey()), ((String)obj));
      } else if (obj instanceof Integer) {
        longs.put(((String) entry.getKey()), (long) ((Integer) obj));
      } else if (obj instanceof Long) {
        longs.put(((String) entry.getKey()), ((Long) obj));
      } else if (!(obj instanceof Boolean))
        app.util.SdkLog.error((new StringBuilder()).append("Unhandled value type:  ").append((String)entry.getKey()).append(" ").append(obj).append(" ").append(obj.getClass()).toString());
      else
        longs.put(((String) entry.getKey()), (long) (((Boolean) obj) ? 1 : 0));
    } while (true);
    // Schedules a save the same way PrefsEditor.apply does.
    writeCounter.incrementAndGet();
    if (saving.compareAndSet(false, true))
      Scheduler.postDelayed(new WriteTask(this, 1), 100L);

  }

  public final synchronized String getString(String key, String defValue) {
    // A missing key and a key stored with a null value both return defValue.
    String s = (String)strings.get(key);
    if (s != null)
      defValue = s;
    return defValue;
  }

  public final synchronized int getInt(String key, int defValue) {
    Long l = (Long)longs.get(key);
    if (l == null)
      return defValue;
    // Narrows with intValue, so a stored 4294967297L reads as 1.
    return l.intValue();
  }

  public final synchronized long getLong(String key, long defValue) {
    Long l = (Long)longs.get(key);
    if (l == null)
      return defValue;
    return l.longValue();
  }

  public static void makeWritable(File file) {
    if (file.exists() && !file.canWrite()) {
      app.util.SdkLog.error((new StringBuilder()).append("making file ").append(file).append(" writable.").toString());
      file.setWritable(true);
    }
  }

  /**
   * Reads the file into the maps, adding to or overwriting entries already there. A file that ends
   * before either marker makes the reader throw InvalidProtocolBufferException. Entries read
   * before the failure stay in the maps.
   */
  public final void load() {
    BufferedInputStream inputstream = null;
    try {
      inputstream = new BufferedInputStream(new FileInputStream(file), 32768);
      CodedInputStream reader = CodedInputStream.newInstance(inputstream);
      synchronized (this) {
        do {
          String k = reader.readString();
          // The marker ends the section, so a real key equal to it can't be stored.
          if ("~~%%!!".equals(k)) break;
          String v = reader.readString();
          strings.put(k, v);
        } while (true);
        do {
          String k = reader.readString();
          if ("~~%%!!".equals(k)) break;
          long v = reader.readInt64();
          longs.put(k, v);
        } while (true);
      }
      inputstream.close();
    } catch (Exception ex) {
      app.util.SdkLog.error((new StringBuilder()).append("Error reading from ").append(file).toString(), ex);
      if (inputstream != null)
        try {
          inputstream.close();
        } catch (Exception ex2) {}
      // Only unparsable content deletes the file. A missing file or another I/O error leaves it in
      // place.
      if (ex instanceof InvalidProtocolBufferException)
        try {
          file.delete();
        } catch (Exception ex2) {}
    }
  }

  /**
   * Writes the maps to file when there are unsaved edits. Locking savedCounter lets only one
   * writer run at a time.
   */
  public static void writeFile(PrefsStore prefsStore, File file) throws IOException {
    synchronized (prefsStore.savedCounter) {
      // Read before the maps are copied, so edits made during the copy or the write raise the
      // counter above what gets recorded.
      int writeCount = prefsStore.writeCounter.get();
      // For example, writeCounter 3 and savedCounter 3 means nothing new, so the method returns.
      // The first call writes even with no edits, because savedCounter starts at -1.
      if (writeCount <= prefsStore.savedCounter.get()) {
        return;
      }
      ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(32768);
      Logger logger = WriterBase.logger;
      DataWriter datawriter = new DataWriter(bytearrayoutputstream, 128);
      HashMap stringsCopy;
      HashMap longsCopy;
      // Copies the maps under the store lock so encoding and file I/O don't block getters or
      // editors.
      synchronized (prefsStore) {
        stringsCopy = new HashMap(prefsStore.strings);
        longsCopy = new HashMap(prefsStore.longs);
      }
      for (Iterator iterator = stringsCopy.entrySet().iterator(); iterator.hasNext();) {
        Map.Entry entry = (Map.Entry)iterator.next();
        datawriter.writeString((String) entry.getKey());
        datawriter.writeString((String) entry.getValue());
      }

      datawriter.writeString("~~%%!!");
      for (Iterator iterator1 = longsCopy.entrySet().iterator(); iterator1.hasNext();) {
        Map.Entry entry = (Map.Entry)iterator1.next();
        datawriter.writeString((String) entry.getKey());
        long value = ((Long) entry.getValue()).longValue();
        // The int before each long must stay in step with readInt64 in load.
        datawriter.writeInt(10);
        datawriter.writeLong(value);
      }

      datawriter.writeString("~~%%!!");
      // Pushes any bytes still held in the writer's buffer into the byte stream.
      if (datawriter.position > 0)
        datawriter.flushBuffer();
      bytearrayoutputstream.close();
      byte data[] = bytearrayoutputstream.toByteArray();
      // Writes a temp file and renames it over the target, so an interrupted write leaves the
      // previous file whole. An IOException here leaves savedCounter unchanged, so a later save
      // retries.
      File tmpFile = new File(file.getPath() + ".tmp");
      PrefsStore.makeWritable(tmpFile);
      FileOutputStream outputstream = null;
      try {
        outputstream = new FileOutputStream(tmpFile);
        outputstream.write(data);
      } finally {
        Streams.closeQuietly(outputstream);
      }
      PrefsStore.makeWritable(file);
      // If the rename fails, it deletes the target and renames again. If that fails too, or the
      // temp file is gone, it writes the bytes straight into the target.
      if (!tmpFile.renameTo(file)) {
        app.util.SdkLog.error("rename " + tmpFile + " to " + file + " failed.");
        if (!file.delete())
          app.util.SdkLog.error("unable to delete file " + file);
        boolean renamed;
        if (!tmpFile.exists()) {
          app.util.SdkLog.error("temp file is gone after failed rename " + tmpFile);
          renamed = false;
        } else if (tmpFile.renameTo(file)) {
          app.util.SdkLog.error("rename succeeded after deleting target file");
          renamed = true;
        } else {
          renamed = false;
        }
        if (!renamed) {
          app.util.SdkLog.error("writing file directly");
          PrefsStore.makeWritable(file);
          outputstream = null;
          try {
            outputstream = new FileOutputStream(file);
            outputstream.write(data);
          } finally {
            Streams.closeQuietly(outputstream);
          }
          prefsStore.savedCounter.set(writeCount);
          return;
        }
      }
      // Records the count read at the start, not the current one, so edits made during the write
      // trigger another save.
      prefsStore.savedCounter.set(writeCount);
    }
  }

  public PrefsStore(File file) {
    strings = new HashMap();
    longs = new HashMap();
    saving = new AtomicBoolean();
    writeCounter = new AtomicInteger(0);
    // Starting at -1, below writeCounter's 0, makes the first writeFile call write.
    savedCounter = new AtomicInteger(-1);
    // The kind-0 task that WriteTask hands to the pool to run writeFile.
    saveTask = new WriteTask(this, 0);
    this.file = file;
  }

  public final HashMap strings;
  public final HashMap longs;
  /**
   * True while a delayed WriteTask is pending.
   */
  public final AtomicBoolean saving;
  public final AtomicInteger writeCounter;
  public final AtomicInteger savedCounter;
  public final WriteTask saveTask;
  public final File file;
  public static final HashMap instances = new HashMap();

}
