package com.telnoren.bean;

/**
 * 资讯页的标题项（TabviewpagerFragment 只建了它的空列表）
 */
public class HometitleBean {
}
