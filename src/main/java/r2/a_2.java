package r2;

/** Glide's FactoryPools.Factory under its compiled name: A() = create(). */
public interface a_2 {
    Object A();
}
