/*
 * Key type whose instances all compare equal and share one hash code, because both methods look
 * only at the FalseProvider singleton and never at the instance itself.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantKey {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstantKey)) {
            return false;
        }
        FalseProvider falseProvider = FalseProvider.INSTANCE;
        return Intrinsics.areEqual(falseProvider, falseProvider);
    }

    @Override
    public final int hashCode() {
        return FalseProvider.INSTANCE.hashCode();
    }
}
