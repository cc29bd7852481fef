/*
 * Supplies a ShapeDrawable's shader whenever its size changes, rebuilding one of three fixed
 * gradients for the new bounds according to mode.
 */
package app.ads;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int mode;
    public final Object owner;

    @Override
    public final Shader resize(int width, int height) {
        switch (mode) {
            case 0:
                // Vertical gradient from top to bottom. The first three stops lie within the top
                // 4% of the height, the fourth colour holds from 4% to 80%, then it blends back to
                // the first colour at the bottom. For example, height 500 puts the stops at 0, 10,
                // 20, 400 and 500 px.
                int[] colors = new int[] { -10908144, -6372760, -8343745, -8343745, -10908144 };
                return new LinearGradient(
                    0.0f,
                    0.0f,
                    0.0f,
                    height,
                    colors,
                    new float[] { 0.00f, 0.02f, 0.04f, 0.80f, 1.00f },
                    Shader.TileMode.CLAMP);

            case 1:
                // Uses the same stop layout as mode 0, with a different palette.
                return new LinearGradient(
                    0.0f,
                    0.0f,
                    0.0f,
                    height,
                    new int[] { -14408668, -10000280, -12763586, -12763586, -14408668 },
                    new float[] { 0.00f, 0.02f, 0.04f, 0.80f, 1.00f },
                    Shader.TileMode.CLAMP);

            default:
                // Any other mode gives a radial gradient centred in the bounds, using integer
                // halves of width and height, with a radius of half the width. CLAMP extends the
                // last colour beyond that radius.
                return new RadialGradient(
                    width / 2,
                    height / 2,
                    width / 2.0f,
                    new int[] { -1593835521, 1358954495, 687865855, 150994943, 16777215 },
                    new float[] { 0.00f, 0.30f, 0.56f, 0.82f, 1.00f },
                    Shader.TileMode.CLAMP);
        }
    }

    public GradientShaderFactory(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }
}
