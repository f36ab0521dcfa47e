/*
 * An item that, when used on the server, spawns one new animal of its supplied entity type at a
 * position taken from the use context. It then plays a sound and may take one item from the stack.
 * The entity type comes from a supplier stored at construction, and the tooltip adds one green
 * line keyed by the item.
 */
package me.sysadex.animalfeeds.item.custom;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AnimalFeedItem extends Item {
    private final Supplier<? extends EntityType<? extends Animal>> entityTypeSupplier;

    public AnimalFeedItem(Properties properties, Supplier<? extends EntityType<? extends Animal>> entityType) {
        super(properties);
        this.entityTypeSupplier = entityType;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();

        // When this level flag is set, the method returns SUCCESS at once, so only the branch
        // below spawns anything.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        if (level instanceof ServerLevel serverLevel) {
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            // If the entity type yields null, nothing is spawned and the method falls through to
            // PASS.
            Animal animal = entityTypeSupplier.get().m_20615_(serverLevel);

            if (animal != null) {
                // Adds 0.5 to the first and third coordinates of pos but not to the second, with
                // both angles set to 0.
                animal.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
                animal.m_6518_(serverLevel, level.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
                serverLevel.m_7967_(animal);

                level.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0F, 1.0F);

                // The stack call with 1 is skipped when there is no player or when the player's
                // checked flag is set.
                if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_) {
                    context.m_43722_().m_41774_(1);
                }

                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The line's key is the string from m_5524_() plus ".tooltip", and this line is added
        // before anything super appends.
        tooltipComponents.add(Component.m_237115_(this.m_5524_() + ".tooltip").m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
