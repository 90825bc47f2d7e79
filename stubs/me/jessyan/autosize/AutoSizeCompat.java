// Stand-in for AndroidAutoSize's AutoSizeCompat: the original rescales the global density to a
// design width; here the density is kept as the system sets it, so this only checks its argument.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {}

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) throw new NullPointerException("resources");
    }
}
