package net.pelronix.lottery.common.utils;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * function: 流操作相关的工具类
 */
public class StreamUtil {

    /**
     * 把一个已存在的文件，复制到一个OutputStream中去
     *
     * @param in   原文件
     * @param outputStream 存储
     * @return 是否成功
     */
    public static boolean copy(File in, OutputStream outputStream) {
        // Returns false when in does not exist; nothing is opened in that case.
        boolean ret = false;
        // 判断传入文件是否存在
        if (in.exists()) {
            InputStream finputStream = null;
            try {
                // 文件不存在会抛出异常FileNotFoundException，所以要做捕获处理
                finputStream = new FileInputStream(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return ret;
            }
            // The stream-to-stream copy closes both streams, including the caller's outputStream.
            ret = copy(finputStream, outputStream);
        }
        return ret;
    }

    /**
     * 把一个已存在的文件，复制到另一个文件中去
     * @param in 原文件
     * @param out 目标文件地址
     * @return 成功与否
     */
    public static boolean copy(File in, File out) {
        boolean ret = false;
        // 判断传入文件是否存在
        if (in.exists()) {
            final InputStream finputStream;
            try {
                // 文件不存在会抛出异常FileNotFoundException，所以要做捕获处理
                finputStream = new FileInputStream(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return ret;
            }
            // The stream-to-stream copy closes the input stream opened here; when the target can't
            // be opened it returns early, so the stream is closed here as well.
            ret = copy(finputStream, out);
            close(finputStream);
        }
        return ret;
    }

    /**
     * 把一个InputStream保存到指定的文件中去
     * @param inputStream InputStream
     * @param out 目标文件地址
     * @return 成功与否
     */
    public static boolean copy(InputStream inputStream, File out) {
        boolean ret = false;
        // 判断是否存在
        if (!out.exists()) {
            // 得到该文件的上一层目录
            File fileParentDir = out.getParentFile();
            // 判断上一层目录是否存在，如果不存在则去创建该目录
            if (fileParentDir != null && !fileParentDir.exists()) {
                if (!fileParentDir.mkdirs()) {
                    return ret;
                }
            }
            try {
                // 创建文件
                if (!out.createNewFile()) {
                    // createNewFile returns false if the file already exists by now, and that case
                    // counts as failure.
                    return ret;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return ret;
            }
        }
        final OutputStream foutputStream;
        try {
            foutputStream = new FileOutputStream(out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On these early returns inputStream is left open and stays the caller's to close.
            return ret;
        }
        ret = copy(inputStream, foutputStream);
        return ret;
    }

    /**
     * 进行Stream的复制,本方法会自动关闭流
     *
     * @param inputStream  入流
     * @param outputStream 出流
     * @return 成功与否
     */
    public static boolean copy(InputStream inputStream, OutputStream outputStream) {
        boolean ret = true;
        try {
            // Copies in 1 KB chunks; a 2500-byte input is read as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int readLength;
            while ((readLength = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readLength);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ret = false;
        } finally {
            // Both streams are closed whether or not the copy succeeded, so callers must not reuse
            // them.
            close(inputStream, outputStream);
        }
        return ret;
    }

    /**
     * 关闭一个或多个流对象
     * @param closeables 可关闭并释放系统资源的对象
     */
    public static void close(Closeable... closeables){
        // Null entries and close failures are skipped, so every remaining stream still gets
        // closed.
        if (closeables == null) return;
        for (Closeable stream : closeables) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 要删除的文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean delete(String filePath) {
        // A null or empty path returns false without touching the file system.
        if(TextUtils.isEmpty(filePath)){
            return false;
        }
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，则直接删除
        if (file.exists() && file.delete()) {
            return true;
        }
        return false;
    }
}
