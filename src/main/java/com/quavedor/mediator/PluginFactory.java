/*
 * Keeps one lazily built ISDK for the whole process, loaded by reflection from the class name in
 * the game's manifest.
 */
package com.quavedor.mediator;

/**
 * Makes the channel's plugin named by the game's manifest meta-data QUAVEDOR_PLUGIN, once, and
 * hands the same object back after that. Before QUAVEDOR.init, or when the class cannot be loaded
 * or made, it returns null and keeps nothing, so a later call tries again.
 */
public class PluginFactory {
    private static PluginFactory instance;
    private ISDK plugin;

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    private PluginFactory() {

    }

    public ISDK getPlugin() {
        if (plugin == null && QUAVEDOR.getInstance().getContext() != null) {
            // A missing key comes back as the text "null", and a package without meta-data gives
            // null. Class.forName then throws either way, the catch swallows it, and plugin stays
            // null.
            String name = XLXMLTools.getManifestMeta(QUAVEDOR.getInstance().getContext(), "QUAVEDOR_PLUGIN");
            try {
                plugin = (ISDK) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return plugin;
    }
}
