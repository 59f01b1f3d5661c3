/*
 * Saves one object to a file with Java serialization and reads it back. Any failure is logged and
 * swallowed. serializeTemplate empties an existing file and then writes the object. getDeserialize
 * returns the object cast to the caller's type, or null on any exception.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WorkWmTemplateSerializeUtils {
    /**
     * Truncates an existing file to zero length by writing an empty string; a missing file is left
     * untouched.
     */
    private static void clearInfoForFile(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        FileWriter fileWriter = new FileWriter(file);
        fileWriter.write("");
        fileWriter.flush();
        fileWriter.close();
    }
    //反序列化

    public static <T> T getDeserialize(File file) {
        ObjectInputStream in = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            in = new ObjectInputStream(fis);
            // The cast to T is erased and so unchecked here; a wrong type fails with
            // ClassCastException where the caller uses the result.
            T object = (T) in.readObject();
            Log.d("testabc", "getDeserialize: "+object.toString());
            return object;
        } catch (Exception e) {
            Log.d("testabc", "ssssss: "+e.getMessage());
            e.printStackTrace();
        } finally {
            // Closing the ObjectInputStream also closes the wrapped file stream, so the file
            // stream is closed directly only when the object stream was never created.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        Log.d("testabc", "end:zouwan ");
        return null;
    }

    public static <T> void serializeTemplate(T obj, File file) {
        ObjectOutputStream out = null;
        try {
            // Errors are only printed, so a caller cannot tell whether the write succeeded.
            clearInfoForFile(file);
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(obj);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
