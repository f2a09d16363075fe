// Stand-in for Minecraft 1.16.5's LivingEntity: attributes, health and equipment slots.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity
{
	public float field_70761_aq;
	public float field_70760_ar;
	protected int field_70708_bq;
	private float health = 20F;
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world)
	{
		super(type, world);
	}

	/** Each attribute starts at its default on first use. */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new); }

	public double func_233637_b_(Attribute attribute) { return func_110148_a(attribute).func_111126_e(); }

	/**
	 * Stores the value as given; the game clamps it between zero and maximum health.
	 */
	public void func_70606_j(float value) { health = value; }

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }

	public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }

	public boolean func_190630_a(EquipmentSlotType slot) { return !func_184582_a(slot).func_190926_b(); }

	public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

	/**
	 * Always the main hand; the game returns the hand last set active.
	 */
	public Hand func_184600_cs() { return Hand.MAIN_HAND; }

	public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }

	public Random func_70681_au() { return field_70146_Z; }

	public int func_70654_ax() { return field_70708_bq; }
}
