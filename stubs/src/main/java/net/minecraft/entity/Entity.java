// Stand-in for the host's Entity: position, motion, rotation and flags; each tick it moves by its motion, walks on the block below and touches the block it is in.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final int id = NEXT_ID.incrementAndGet();
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	public float field_70177_z;
	public float field_70125_A;
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean onGround;
	private boolean sneaking;
	private boolean silent;
	private boolean removed;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public int func_145782_y() {
		return id;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p instanceof ServerWorld ? ((ServerWorld) field_70170_p).func_73046_m() : null;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public float func_70047_e() {
		return type.getHeight() * 0.85F;
	}

	/** The unit vector the entity looks along, from its yaw and pitch in degrees. */
	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public void func_230245_c_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public boolean func_213453_ef() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		this.removed = true;
	}

	/**
	 * Returns null, where Minecraft's Entity leaves this abstract for each entity to build.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** Moves by the motion; on the ground it walks on the block below, then it touches the block it stands in. */
	public void func_70071_h_() {
		// Moves by the motion on every tick, unlike Minecraft's Entity, whose own tick does not
		// move it.
		if (motion != Vector3d.field_186680_a)
			func_70107_b(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c);
		if (onGround && (motion.field_72450_a != 0 || motion.field_72449_c != 0)) {
			BlockPos below = new BlockPos(x, y - 0.2D, z);
			field_70170_p.func_180495_p(below).func_177230_c().func_176199_a(field_70170_p, below, this);
		}
		BlockPos inside = new BlockPos(x, y, z);
		BlockState state = field_70170_p.func_180495_p(inside);
		state.func_177230_c().func_196262_a(state, field_70170_p, inside, this);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Saves the position, rotation and the attached capabilities that save. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Writes the position as three doubles named X, Y and Z and nothing for motion or
		// rotation, unlike Minecraft, which writes a Pos list, Motion, Rotation and more.
		nbt.func_74780_a("X", x);
		nbt.func_74780_a("Y", y);
		nbt.func_74780_a("Z", z);
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((name, provider) -> {
			if (provider instanceof ICapabilitySerializable)
				caps.func_218657_a(name.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void func_70020_e(CompoundNBT nbt) {
		// Reads back only the position, from X, Y and Z.
		func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((name, provider) -> {
			INBT saved = caps.func_74781_a(name.toString());
			if (provider instanceof ICapabilitySerializable && saved != null)
				((ICapabilitySerializable<INBT>) provider).deserializeNBT(saved);
		});
	}
}
