/*
 * Lets callers fetch a typed value through a single get method.
 */
package io.zalralor.filelistener;

public interface FileMonitor<T> {

	T get();

}
