/*
 * Lists the categories of one campaign level so the user can pick where selected subjects go,
 * either moving them or copying them. Tapping a container category changes activeParentCategory_id
 * and rebuilds the list through updateData, while tapping any other category runs moveSubjects or
 * copySubjects and then dismisses the dialog. Each rebuild writes the current level back to
 * SubjectsActivity.moveSubjectsActiveParent_id, and the constructor reads it, so a new adapter
 * opens at the last level shown. Copying runs on a worker thread that reads the activity's copy
 * option flags and reports back on the UI thread.
 */
package com.velvetro.rpgnotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectsActivity;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class CategoriesListForMoveSubjectsAdapter extends RecyclerView.Adapter<CategoriesListForMoveSubjectsAdapter.ViewHolder> {

	private Context context;
	private int campaign_id;
	private DatabaseHelper dbHelper;
	private AlertDialog alertDialog;
	private ArrayList<Integer> selectedSubjects;
	/**
	 * Categories and Border markers in display order; each category is followed by one Border, and
	 * adapter positions index this array directly.
	 */
	private Object[] data;
	private TextView noCategoriesNote;

	/**
	 * Parent whose child categories are listed; setData mirrors it into the activity on every
	 * rebuild.
	 */
	private int activeParentCategory_id;

	private static final int TYPE_CATEGORY = 0;
	private static final int TYPE_BORDER = 1;

	public static final int MOD_MOVE = 0;
	public static final int MOD_COPY = 1;

	private int mod;

	/**
	 * Set by the copy thread when any image fails to copy, read on the UI thread to pick the
	 * toast, then reset to false there.
	 */
	boolean imageCopyHasException = false;

	public CategoriesListForMoveSubjectsAdapter(SubjectsActivity context,
												int campaign_id,
												DatabaseHelper dbHelper,
												ArrayList<Integer> selectedSubjects,
												AlertDialog alertDialog,
												TextView noCategoriesNote,
												int mod) {
		this.context = context;
		this.campaign_id = campaign_id;
		this.dbHelper = dbHelper;
		this.selectedSubjects = selectedSubjects;
		this.alertDialog = alertDialog;
		this.noCategoriesNote = noCategoriesNote;
		this.mod = mod;
		// The constructor parameter is typed SubjectsActivity, so the field is read without a
		// cast; later methods cast the stored Context instead.
		this.activeParentCategory_id = context.moveSubjectsActiveParent_id;

		setData();
	}

	/**
	 * Builds data for the active level. For two categories c1 and c2 the result is [c1, Border,
	 * c2, Border], four items. With no categories the array is empty and the empty-list note is
	 * shown.
	 */
	private void setData() {
		((SubjectsActivity)context).moveSubjectsActiveParent_id = activeParentCategory_id;

		ArrayList<Object> arrayList = new ArrayList<>();

		Category[] categoriesArray = dbHelper.getCategories(campaign_id, activeParentCategory_id);
		for (int i = 0; i < categoriesArray.length; i++){
			arrayList.add(categoriesArray[i]);

			arrayList.add(new Border());
		}

		if (arrayList.size() > 0) {
			noCategoriesNote.setVisibility(View.GONE);
		} else {
			noCategoriesNote.setVisibility(View.VISIBLE);
		}

		data = arrayList.toArray(new Object[arrayList.size()]);
	}

	@Override
	public int getItemViewType(int position) {
		// Matches exact classes, so the type decides which layout onCreateViewHolder builds for
		// that position.
		if (data[position].getClass().equals(Category.class)) {
			return TYPE_CATEGORY;
		} else if (data[position].getClass().equals(Border.class)) {
			return TYPE_BORDER;
		}
		return super.getItemViewType(position);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View listItem;

		switch (viewType) {
			case TYPE_CATEGORY:
				listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
				break;
			case TYPE_BORDER:
				// A border is a plain View whose height is the category bottom-margin dimension,
				// filled with the border color, so it draws as a divider line.
				listItem = new View(context);
				listItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.categories_slider_category_margin_B)));

				//set margin
				ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) listItem.getLayoutParams();
				// The cast works because LinearLayout.LayoutParams extends MarginLayoutParams;
				// both side margins inset the line by the item padding.
				param.leftMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);
				param.rightMargin = (int) context.getResources().getDimension(R.dimen.container_item_padding_LR);

				listItem.setBackgroundColor(context.getResources().getColor(R.color.colorCategoryBorder));
				break;
			default:
				listItem = null;
		}

		return new ViewHolder(listItem);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
		int viewType = getItemViewType(position);

		switch (viewType) {
			case TYPE_CATEGORY:
				// The shared item layout has a checkbox, which this list hides because one
				// category is picked by tapping.
				viewHolder.checkBox.setVisibility(View.GONE);

				// Minimum height is the icon size plus top and bottom padding, e.g. an icon of
				// 40px and padding of 8px give 40 + 8 * 2 = 56px.
				viewHolder.categoryContainer.setMinHeight((int)(context.getResources().getDimension(R.dimen.container_item_icon_size) + context.getResources().getDimension(R.dimen.container_item_padding_TB) * 2f));
				Category category = (Category) data[position];

				ConstraintLayout container = viewHolder.categoryContainer;
				Tools.setContainerAnimation(context, container);

				Tools.setContainerIcon(context, viewHolder.icon, category, dbHelper);

				viewHolder.name.setText(category.getName());
				Tools.setTextColor(context, viewHolder.name, category.getNameColor());

				if (category.getDescription().length() > 0) {
					viewHolder.description.setText(category.getDescription());
					Tools.setTextColor(context, viewHolder.description, category.getDescriptionColor());
					viewHolder.description.setVisibility(View.VISIBLE);
				} else {
					viewHolder.description.setVisibility(View.GONE);
				}

				if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
					viewHolder.containerMarker.setVisibility(View.VISIBLE);
				} else {
					viewHolder.containerMarker.setVisibility(View.GONE);
				}

				switch (mod) {
					case MOD_MOVE:
						// In move mode the category the activity currently shows is dimmed and
						// made not clickable, so subjects cannot be moved into the category they
						// already sit in.
						if (((SubjectsActivity)context).category_id == category.getId()) {
							container.setAlpha(.4f);
							container.setClickable(false);
						} else {
							container.setAlpha(1f);
							container.setClickable(true);
							container.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Categories of type CATEGORY_TYPE_CONTAINER are levels.
									// Tapping one opens it in this list instead of taking the
									// subjects.
									if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
										activeParentCategory_id = category.getId();
										updateData();
									} else {
										moveSubjects(category);
										alertDialog.dismiss();
									}
								}
							});
						}
						break;

					// In copy mode every category gets a listener, including the current one, so
					// copies may land beside their originals.
					case MOD_COPY:
						container.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (category.getCategoryType() == Const.CATEGORY_TYPE_CONTAINER) {
									activeParentCategory_id = category.getId();
									updateData();
								} else {
									copySubjects(category);
									alertDialog.dismiss();
								}
							}
						});
						break;
				}

				break;
			default:
				break;
		}
	}

	private void moveSubjects(Category category) {

		// The first subject returned here supplies the base order priority. With a base of 7 and
		// three selected subjects, the moved subjects get 8, 9 and 10; an empty category gives a
		// base of 0 and priorities 1, 2, 3.
		Subject[] subjects = dbHelper.getSubjects(category.getId(), (short) 3);
		int orderPriority = 0;
		if (subjects.length > 0) orderPriority = subjects[0].getOrderPriority();

		final int subjectsQuantity = selectedSubjects.size();
		Subject[] subjectArray = new Subject[subjectsQuantity];
		for (int i = 0; i < subjectsQuantity; i++) {
			subjectArray[i] = dbHelper.getSubject(selectedSubjects.get(i));
		}
		// Arrays.sort on objects is stable, so the second sort by order priority keeps the
		// creation-date order among subjects that share a priority.
		Arrays.sort(subjectArray, (d1, d2) -> Long.compare(d1.getCreationDate(), d2.getCreationDate()));
		Arrays.sort(subjectArray, (d1, d2) -> Integer.compare(d1.getOrderPriority(), d2.getOrderPriority()));

		// Each subject keeps its place in the sorted order through the priority offset i + 1.
		for (int i = 0; i < subjectsQuantity; i++) {
			dbHelper.changeSubjectCategory(subjectArray[i].getId(), category.getId());
			dbHelper.setSubjectOrderPriority(subjectArray[i].getId(), orderPriority + i + 1);
		}

		((SubjectsActivity)context).setToolbarMod((short) 1);
		((SubjectsActivity)context).updateSubjectsList();

		Toast.makeText(context, context.getString(R.string.toast_objects_moved_to_another_category), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the blocking screen on the calling thread, then does all database and file work on a
	 * new thread. After posting the UI update, the worker sets the four copy option flags on the
	 * activity back to true for the next copy.
	 */
	private void copySubjects(Category category) {
		((SubjectsActivity)context).showBlockScreen(true, context.getString(R.string.copying_subjects_is_running_message), context.getString(R.string.copying_subjects_is_running_note));

		new Thread(new Runnable() {
			@Override
			public void run() {

				// Rotation stays locked until the UI-thread block at the end unlocks it.
				Tools.lockDeviceRotation((SubjectsActivity) context, true);

				// Base priority is taken the same way as in moveSubjects, so copies are numbered
				// after the first subject returned for the target.
				Subject[] orderPriorityDefiningSubjects = dbHelper.getSubjects(category.getId(), (short) 3);
				int orderPriority = 0;
				if (orderPriorityDefiningSubjects.length > 0) {
					orderPriority = orderPriorityDefiningSubjects[0].getOrderPriority();
				}
				final int subjectsQuantity = selectedSubjects.size();
				Subject[] oldSubjectArray = new Subject[subjectsQuantity];
				for (int i = 0; i < subjectsQuantity; i++) {
					oldSubjectArray[i] = dbHelper.getSubject(selectedSubjects.get(i));
				}
				Arrays.sort(oldSubjectArray, (d1, d2) -> Long.compare(d1.getCreationDate(), d2.getCreationDate()));
				Arrays.sort(oldSubjectArray, (d1, d2) -> Integer.compare(d1.getOrderPriority(), d2.getOrderPriority()));



				// Each copy gets a fresh Date, used as the creation time of the subject and of its
				// copied notes.
				for (int i = 0; i < subjectsQuantity; i++) {
					//SUBJECTS
					Date date = new Date();
					Subject subject = oldSubjectArray[i];

					int old_subject_id = subject.getId();

					String name = subject.getName();
					String description = subject.getDescription();
					int icon_id = subject.getIcon_id();
					short iconType = subject.getIconType();
					String iconColor = subject.getIconColor();
					String nameColor = subject.getNameColor();
					String descriptionColor = subject.getDescriptionColor();
					int newSubjectOrderPriority = orderPriority + i + 1;

					// The returned id is the owner for every note, tag attachment, photo and
					// connection created below.
					int new_subject_id = dbHelper.createSubject(
							category.getId(),
							date.getTime(),
							name,
							description,
							icon_id,
							iconType,
							iconColor,
							nameColor,
							descriptionColor,
							newSubjectOrderPriority
					);

					dbHelper.updateSubjectFullDescription(new_subject_id, subject.getFullDescription());

					//SUBJECT NOTES
					if (((SubjectsActivity)context).copySubjectSaveNotes) {
						// Notes are copied by name and order priority only, with the new creation
						// time.
						SubjectNote[] subjectNotes = dbHelper.getSubjectNotes(old_subject_id);
						for (int j = 0; j < subjectNotes.length; j++) {

							String subjectNoteName = subjectNotes[j].getName();
							int subjectNoteOrderPriority = subjectNotes[j].getOrderPriority();
							dbHelper.createSubjectNote(new_subject_id, date.getTime(), subjectNoteName, subjectNoteOrderPriority);
						}
					}

					//TAGS
					if (((SubjectsActivity)context).copySubjectSaveTags) {
						// Only attachments are created, so the copy points at the same tag rows as
						// the original.
						SubjectTag[] tags = dbHelper.getSubjectTags(old_subject_id, (short) 0);
						for (int j = 0; j < tags.length; j++) {
							dbHelper.createSubjectTagAttachment(new_subject_id, tags[j].getId());
						}
					}

					//IMAGES
					if (((SubjectsActivity)context).copySubjectSaveImages) {
						SubjectPhoto[] photos = dbHelper.getSubjectPhotos(old_subject_id);

						for (int j = 0; j < photos.length; j++) {
							String old_path = photos[j].getImageName();
							String path =  photos[j].getImageFullPath(context);

							File oldImage = new File(path);

							String fileName;
							// The stored name's extension picks the new unique name: .jpg or .jpeg
							// in any case gives a JPG name, every other name a PNG name.
							if (old_path.toLowerCase(Locale.ROOT).endsWith(".jpg") || old_path.toLowerCase(Locale.ROOT).endsWith(".jpeg")) {
								fileName = Tools.getUniqueImageNameJPG();
							} else {
								fileName = Tools.getUniqueImageNamePNG();
							}

							File newImage = new File(Tools.getUserImagesFileDir(context), fileName);

							// A failing image sets the flag and the loop goes on with the next
							// photo; the photo row is only created after its file was written
							// without an exception.
							try {
								try (InputStream in = new FileInputStream(oldImage);
									 OutputStream out = new FileOutputStream(newImage)) {

									// Transfer bytes from in to out
									byte[] buffer = new byte[1024];
									int read;
									while ((read = in.read(buffer)) != -1) {
										out.write(buffer, 0, read);
									}
									in.close();

									// write the output file
									out.flush();
									out.close();
								}

								dbHelper.createSubjectPhoto(new_subject_id, Tools.getUserImagesFileDir(context).getPath(), fileName, photos[j].getComment());
							} catch (Exception e) {
								imageCopyHasException = true;
								e.printStackTrace();
							}
						}
					}

					//CONNECTIONS
					if (((SubjectsActivity)context).copySubjectSaveConnections) {
						Connection[] connections = dbHelper.getConnections(old_subject_id);

						for (int j = 0; j < connections.length; j++) {
							int connected_old_id;
							String author_comment;
							String received_comment;

							// Normalises direction: if the original was subject1, the partner is
							// subject2 and the comments keep their order; otherwise they are
							// swapped, so the copy is always the first side with its own comment
							// first.
							if (connections[j].getSubject1_id() == old_subject_id) {
								connected_old_id = connections[j].getSubject2_id();
								author_comment = connections[j].getComment_1();
								received_comment = connections[j].getComment_2();
							} else {
								connected_old_id = connections[j].getSubject1_id();
								author_comment = connections[j].getComment_2();
								received_comment = connections[j].getComment_1();
							}

							// The connection links the copy to the original partner id, even when
							// that partner was copied in the same run.
							dbHelper.createConnection(new_subject_id, connected_old_id, author_comment, received_comment);
						}
					}
				}

				((SubjectsActivity)context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((SubjectsActivity)context).showBlockScreen(false, null, null);
						Tools.lockDeviceRotation((SubjectsActivity) context, false);
						((SubjectsActivity)context).setToolbarMod((short) 1);
						((SubjectsActivity)context).updateSubjectsList();
						// The toast tells whether any image copy failed during this run.
						if (!imageCopyHasException) {
							Toast.makeText(context, context.getString(R.string.toast_objects_copied_to_another_category), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, context.getString(R.string.toast_objects_copied_to_another_category_with_image_copy_exception), Toast.LENGTH_SHORT).show();
						}
						// Cleared here so a later copy through this adapter starts without the
						// earlier failure.
						imageCopyHasException = false;
					}
				});

				((SubjectsActivity)context).copySubjectSaveNotes = true;
				((SubjectsActivity)context).copySubjectSaveTags = true;
				((SubjectsActivity)context).copySubjectSaveImages = true;
				((SubjectsActivity)context).copySubjectSaveConnections = true;
			}
		}).start();
	}

	@Override
	public int getItemCount() {
		return data.length;
	}

	/**
	 * Rebuilds data from the database for the current level and redraws the whole list.
	 */
	public void updateData() {
		setData();
		notifyDataSetChanged();
	}

	/**
	 * Scrolls so that the category with the given id sits at the top. With no match nothing
	 * scrolls; an exception from the layout manager cast or scroll is caught and printed.
	 */
	public void scrollToActive(RecyclerView categoriesRecyclerList, int categoryLastView_id) {
		for (int i = 0; i < data.length; i++) {
			if (data[i].getClass().equals(Category.class)) {
				if (((Category)data[i]).getId() == categoryLastView_id) {
					try {
						((LinearLayoutManager)categoriesRecyclerList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public int getActiveParentCategory_id() {
		return activeParentCategory_id;
	}

	/**
	 * Only stores the level; updateData must follow for the list to show it.
	 */
	public void setActiveParentCategory_id(int activeParentCategory_id) {
		this.activeParentCategory_id = activeParentCategory_id;
	}

	/**
	 * Marker type whose instances stand in data for the divider rows.
	 */
	private class Border {

	}

	/**
	 * For border rows the item is a bare View, so every lookup yields null; onBindViewHolder never
	 * touches these fields for borders.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		private ConstraintLayout categoryContainer;
		private ImageView icon;
		private TextView name;
		private TextView description;
		private ImageView containerMarker;
		private CheckBox checkBox;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);

			categoryContainer = itemView.findViewById(R.id.categoryContainer);
			icon = itemView.findViewById(R.id.icon);
			name = itemView.findViewById(R.id.name);
			description = itemView.findViewById(R.id.description);
			containerMarker = itemView.findViewById(R.id.containerMarker);
			checkBox = itemView.findViewById(R.id.checkBox);
		}
	}
}
