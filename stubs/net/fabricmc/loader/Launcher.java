// Stand-in for Fabric Loader: weaves the mixins with Sponge Mixin, runs the mods, starts the server.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider {
	public static void main(String[] args) throws Exception {
		System.setProperty("mixin.service", Launcher.class.getName());
		MixinBootstrap.init();
		Launcher service = (Launcher) MixinService.getService();
		// Reads one fabric.mod.json from the classpath, where Fabric Loader finds one for each
		// mod.
		JsonObject mod = new JsonParser().parse(new InputStreamReader(service.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
		ClassLoader game = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				// Only net.minecraft and net.ap12 classes get mixins here; other classes come
				// untransformed from the launcher's loader, unlike Fabric Loader, which can also
				// apply mixins to mod classes.
				if (!name.matches("net\\.(minecraft|ap12)\\..*")) return Class.forName(name);
				byte[] bytes = transformer.transformClassBytes(name, name, service.bytesOf(name));
				return defineClass(name, bytes, 0, bytes.length);
			}
		};
		// Runs only main entrypoints named as plain classes; Fabric Loader also accepts
		// class::member forms and runs server entrypoints on a server.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) game.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		((Runnable) game.loadClass("net.minecraft.server.MinecraftServer").getConstructor().newInstance()).run();
	}

	byte[] bytesOf(String name) {
		try {
			return getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public String getName() { return "Launcher"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return getClass().getResourceAsStream("/" + name); }
	public ClassNode getClassNode(String name) { return getClassNode(name, true); }
	public ClassNode getClassNode(String name, boolean runTransformers) { return getClassNode(name, runTransformers, 0); }

	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) {
		ClassNode node = new ClassNode();
		new ClassReader(bytesOf(name)).accept(node, readerFlags);
		return node;
	}

	public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
		public void setProperty(IPropertyKey key, Object value) { put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
	}
}
