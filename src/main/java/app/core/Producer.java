/*
 * Supplies a value on demand; InstallTimeProducer is the implementation passed to LazyValue.
 */
package app.core;

public interface Producer {

  Object produce();

}
