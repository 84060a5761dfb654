/*
 * Null-tolerant helpers for reading, inserting and removing List and array elements, where invalid
 * input yields null or a zero count instead of an exception. A null result may mean rejected input
 * or, for lookups and index removal, a stored null element.
 */
package com.minetix.platform.base.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LList {

    /**
     * 判断集合是否为空
     *
     * @param list 需要判断是否为空的集合
     * @return true-集合为空，false-集合不为空
     */
    public static <E> boolean isEmpty(List<E> list) {
        return
                isNull(list) || list.isEmpty();
    }

    /**
     * 在集合的指定索引位置处添加新元素, 如果索引值为-1则追加到集合的最后, 如果索引值的范围超出集合的范围则不添加并返回null.
     *
     * @param list    需要添加元素的集合
     * @param element 需要添加到List的元素
     * @param index   元素索引
     * @return 添加的元素
     */

    public static <E> E addElement(List<E> list, E element, int index) {

        if (element == null) {
            return null;
        }

        if (isNull(list)) {
            return null;
        }

        if (index == -1) {
            list.add(element);
            return element;
        }

        // index == size is allowed and appends; for a list of size 3, index 3 adds at the end
        // while 4 or -2 returns null.
        if (index < 0 || index > list.size()) {
            return null;
        }

        list.add(index, element);

        return element;
    }

    public static <E> E addElement(List<E> list, E element) {
        return addElement(list, element, -1);
    }

    /**
     * 删除集合的指定索引位置处的元素, 如果索引值超出集合的范围, 则不删除任何元素
     *
     * @param list  需要删除元素的集合
     * @param index 元素索引
     * @return 删除的元素
     */

    public static <E> E delElement(List<E> list, int index) {
        // 检测列表是否为空
        if (isEmpty(list)) {
            return null;
        }
        if (index < 0 || index >= list.size()) {
            return null;
        }
        // For a List<Integer>, a call with an int literal binds to this index overload; pass
        // Integer.valueOf to use the element overload instead.
        return list.remove(index);
    }

    /**
     * 删除集合中特定的元素
     *
     * @param list    需要删除元素的集合
     * @param element 指定删除的元素
     * @return 删除的列表中相应的元素
     */

    public static <E> E delElement(List<E> list, E element) {
        if (isEmpty(list)) {
            return null;
        }
        if (element == null) {
            return null;
        }
        // remove(Object) drops only the first equal element, and the argument is returned rather
        // than the list's own instance.
        if (!list.remove(element)) {
            return null;
        }
        return element;
    }
    /**
     * 获取指定索引处的元素
     *
     * @return 结果元素
     */

    public static <E> E getElement(List<E> list, int index) {

        // 校验列表是否为空
        if (isEmpty(list)) {
            return null;
        }
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <E> int getCount(List<E> dataInfoList) {
        int count = 0;
        if (dataInfoList != null) {
            count = dataInfoList.size();
        }

        return count;
    }

    // ======================================================数组===========================================

    public static <E> boolean isEmpty(E[] dataInfoArray) {
        return
                isNull(dataInfoArray) || dataInfoArray.length <= 0;

    }

    public static <E> E addElement(E[] dataInfoArray, E dataInfo, int index) {
        if (dataInfo == null) {
            return null;
        }

        if (isNull(dataInfoArray)) {
            return null;
        }

        // Overwrites the slot instead of inserting, so the array length never changes and valid
        // indexes run from 0 to length - 1.
        if (index < 0 || index >= dataInfoArray.length) {
            return null;
        }

        dataInfoArray[index] = dataInfo;

        return dataInfo;
    }

    public static <E> E getElement(E[] dataInfoArray, int index) {

        // 校验列表是否为空
        if (isEmpty(dataInfoArray)) {
            return null;
        }

        if (index < 0 || index >= dataInfoArray.length) {
            return null;
        }

        return dataInfoArray[index];
    }

    public static <E> List<E> removeAllNullElements(List<E> list) {
        if (null == list) {
            // A null list yields a new empty ArrayList; otherwise nulls are removed in place and
            // the same list is returned.
            return new ArrayList<>();
        }
        if (getCount(list) > 0) {
            // singleton(null) makes removeAll drop every null, not just the first.
            list.removeAll(Collections.singleton(null));
        }
        return list;
    }

    public static <E> boolean isNull(E[] dataInfoArray) {
        return null == dataInfoArray;
    }

    public static <E> boolean isNull(List<E> list) {
        return null == list;
    }

}
