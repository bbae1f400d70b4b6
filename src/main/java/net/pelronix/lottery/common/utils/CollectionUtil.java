package net.pelronix.lottery.common.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * function: 集合处理工具类
 */
public class CollectionUtil {

    /**
     * List 转 Array
     *
     * @param list List<T>
     * @param t    Class<T>
     * @param <T>  T
     * @return T[]
     */
    public static <T> T[] toArray(List<T> list, Class<T> t) {
        // Null or empty input yields null, not an empty array, so callers must check for null.
        int listLen;
        T[] array = null;
        if (list == null || (listLen = list.size()) == 0) {
            return array;
        }
        try {
            // Array.newInstance builds an array whose runtime component type is t rather than
            // Object. Sizing it to listLen lets toArray fill it in place.
            array = list.toArray((T[]) Array.newInstance(t, listLen));
        } catch (Exception e) {
            // On failure, e.g. an element not assignable to t, the trace is printed and null is
            // returned.
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Set 转 Array
     *
     * @param set Set<T>
     * @param t   Class<T>
     * @param <T> T
     * @return T[]
     */
    public static <T> T[] toArray(Set<T> set, Class<T> t) {
        int setLen;
        T[] array = null;
        // Same rules as the List version: null or empty gives null.
        if (set == null || (setLen = set.size()) == 0) {
            return array;
        }
        try{
            array = set.toArray((T[]) Array.newInstance(t, setLen));
        }catch (Exception e){
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Array 转 HashSet
     *
     * @param array T[]
     * @param <T>   T
     * @return HashSet<T>
     */
    public static <T> HashSet<T> toHashSet(T[] array) {
        int arrayLen;
        HashSet<T> set = null;
        // Null or empty input gives null rather than an empty set. Duplicate elements collapse
        // into one entry.
        if (array == null || (arrayLen = array.length) == 0) {
            return set;
        }
        set = new HashSet<T>();
        Collections.addAll(set, array);
        return set;
    }

    /**
     * Array 转 ArrayList
     *
     * @param array T[]
     * @param <T>   T
     * @return ArrayList<T>
     */
    public static <T> ArrayList<T> toArrayList(T[] array) {
        int arrayLen;
        ArrayList<T> arrayList = null;
        // Null or empty input gives null. Element order and duplicates are kept.
        if (array == null || (arrayLen = array.length) == 0) {
            return arrayList;
        }
        arrayList = new ArrayList<T>();
        Collections.addAll(arrayList, array);
        return arrayList;
    }

    /**
     * 集合是否为空
     * @param list
     * @return true：空  false：非空
     */
    public static boolean isListEmpty(List list) {
        // Null counts as empty.
        return list == null || list.size() == 0;
    }
}
