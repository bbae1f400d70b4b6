package net.pelronix.lottery.factory.model.api;

/**
 * 上传接口返回的数据
 */
public class PageModel {
}
