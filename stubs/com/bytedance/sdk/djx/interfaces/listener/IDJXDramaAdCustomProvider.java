package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.IDJXCustomView;
import java.util.List;

/** Stand-in for the closed drama SDK's custom draw-ad provider (implemented by the app; the stand-in player does not insert ads). */
public interface IDJXDramaAdCustomProvider {
    IDJXCustomView getDetailAdDrawView();
    List<Integer> getDetailDrawAdPositions();
}
