// Stand-in for Fabric Loader's class loader: the game, Fabric API and the mod pass Mixin's transformer.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class HostClassLoader extends ClassLoader {
    private boolean booted;
    private IMixinTransformer transformer;

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.fabricmc.fabric.") && !name.startsWith("com.bravovan.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            // Boots on the first such class, so main entrypoints run then, not during game startup
            // as under Fabric Loader.
            boot();
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] original = bytes(name), bytes = transformer.transformClassBytes(name, name, original);
                if (bytes != original) {
                    System.out.println("[host] mixins applied to " + name);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    private void boot() {
        if (booted) {
            return;
        }
        booted = true;
        try (InputStreamReader reader = new InputStreamReader(getResourceAsStream("fabric.mod.json"))) {
            JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
            MixinBootstrap.init();
            // The side is fixed to server; Fabric Loader sets it from the environment it launched.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            // Without the move to DEFAULT no mixin is applied.
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = HostMixinService.factory.createTransformer();
            System.out.println("[host] loading " + mod.get("id").getAsString());
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not load the mod", e);
        }
    }
}
