/*
 * Looks up advert entries and their child ad spaces in the list held by the app view model's
 * adVertLiveData, filtering by advert type and scene. Most lookups share one scene rule: a
 * requested scene containing commas must equal the entry's scene exactly, a plain scene matches an
 * entry whose comma list contains it, and two plain scenes must be equal. getChildAdSpaces is the
 * exception and always compares scenes exactly. Every method reads the live data's current value
 * on each call, so nothing is cached, and a null value yields an empty result.
 */
package com.renviza.ads.app.utils

import com.renviza.ads.app.bean.AdSpaceBean
import com.renviza.ads.app.bean.AdVertBean
import com.renviza.ads.app.getAppViewModel

class GetAdSpaceUtils {
    companion object {
        private val instance: Lazy<GetAdSpaceUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GetAdSpaceUtils() }
        fun getInstance():GetAdSpaceUtils {
            return instance.value
        }
    }

    /**
     * Returns the stored scene string of the first entry of the given type that matches. For
     * example, scene "home" against an entry scene "home,mine" returns "home,mine", which can then
     * be passed to getChildAdSpaces, since that method only matches scenes exactly.
     */
    fun findMatchingScene(adType: String, scene: String): String {
        getAppViewModel().adVertLiveData.value?.forEach { adVert ->
            if (adVert.advertsType == adType) {
                if (scene.contains(",")) {
                    if (scene == adVert.scene) {
                        return adVert.scene
                    }
                } else {
                    if (adVert.scene.contains(",")) {
                        if (adVert.scene.split(",").contains(scene)) {
                            return adVert.scene
                        }
                    } else {
                        if (scene == adVert.scene) {
                            return adVert.scene
                        }
                    }
                }
            }
        }
        // Empty string when no entry matches or the live data holds no list.
        return ""
    }

    fun getAdSpaceAt(adType: String, index: Int, scene: String): AdSpaceBean? {
        val adSpaces = collectChildAdSpaces(adType, scene)
        // An index past the end gives null rather than throwing.
        return if (index < adSpaces.size) adSpaces[index] else null
    }

    fun getChildAdSpaceAt(adType: String, index: Int, scene: String): AdSpaceBean? {
        // Exact scene only, so a plain scene such as "home" does not find an entry stored as
        // "home,mine".
        val adSpaces = getChildAdSpaces(adType, scene)
        return if (index < adSpaces.size) adSpaces[index] else null
    }

    fun getAdVertsByType(adType: String): List<AdVertBean> {
        val adVertsList = mutableListOf<AdVertBean>()
        getAppViewModel().adVertLiveData.value?.forEach { adVert ->
            if (adVert.advertsType == adType) {
                adVertsList.add(adVert)
            }
        }
        return adVertsList
    }

    fun getChildAdSpaces(adType: String, scene: String): List<AdSpaceBean> {
        val childAdSpaces = mutableListOf<AdSpaceBean>()
        getAppViewModel().adVertLiveData.value?.forEach { adVert ->
            if (adVert.scene == scene && adVert.advertsType == adType) {
                // Children of every matching entry are concatenated in list order, and entries
                // without children add nothing.
                adVert.child?.let { childAdSpaces.addAll(it) }
            }
        }
        return childAdSpaces
    }

    fun collectChildAdSpaces(adType: String, scene: String): List<AdSpaceBean> {
        val adSpaces = mutableListOf<AdSpaceBean>()
        getAppViewModel().adVertLiveData.value?.forEach { adVert ->
            if (!scene.contains(",") && adVert.scene.contains(",")) {
                val scenes = adVert.scene.split(",")
                if (adVert.child != null && scenes.contains(scene) && adVert.advertsType == adType) {
                    adSpaces.addAll(adVert.child!!)
                }
            } else {
                if (adVert.child != null && adVert.scene == scene && adVert.advertsType == adType) {
                    adSpaces.addAll(adVert.child!!)
                }
            }
        }
        return adSpaces
    }

    fun findAdVertBean(adType: String, scene: String): AdVertBean? {
        // lastOrNull makes the last matching entry win, whereas findMatchingScene returns the
        // first.
        return getAppViewModel().adVertLiveData.value?.lastOrNull { adVert ->
            adVert.advertsType == adType && when {
                scene.contains(",") -> adVert.scene == scene
                adVert.scene.contains(",") -> adVert.scene.split(",").contains(scene)
                else -> adVert.scene == scene
            }
        }
    }

}
