package dev.pridedex.commons.web.json;

/**
 * 可以将该Bean提供成任意对象。这个对象可以是包含message,status,data的类，也可以是完全自定义的。
 */
public interface ResponseCustomizer {
	
	/**
	 * Returns the response unchanged, so the message, status and data wrapper is kept.
	 */
	ResponseCustomizer DEFAULT = response -> response;
	
	/**
	 * @param response 原始包装过data,message,status的响应对象
	 * @return 最终响应对象
	 */
	Object customize(final Response<?> response);
}
