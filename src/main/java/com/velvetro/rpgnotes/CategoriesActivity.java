package com.velvetro.rpgnotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.CategoriesListAdapter;
import com.velvetro.rpgnotes.adapter.CategoriesListForMoveCategoriesAdapter;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.velvetro.rpgnotes.tools.billing.DonateDialog;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Shows the child categories of a campaign one level at a time, with toolbar buttons that depend
 * on how many categories are selected. Request codes: ACTIVITY_REQUEST_CREATE_CATEGORY creates a
 * category, ACTIVITY_REQUEST_EDIT_CATEGORY edits one, ACTIVITY_REQUEST_SELECT_CATEGORIES_TEMPLATES
 * adds from templates.
 */
public class CategoriesActivity extends AppCompatActivity {

    private DatabaseHelper dbHelper;
    private SharedPreferences appPreferences;

    /**
     * activeParentCategory_id NO_PARENT_CATEGORY_ID means the top level, where the campaign itself
     * fills the header. campaign_id is -1 when the launching intent carries no campaign extra.
     */
    private int campaign_id, activeParentCategory_id = Const.NO_PARENT_CATEGORY_ID;
    private boolean screenIsBlocked = false;
    public boolean donateDialogActive;

    private ImageButton helpButton, tb_backButton, tb_logoButton, tb_editButton, tb_deleteButton, tb_cancelButton,
            tb_addButton, tb_storyNotesButton, tb_donateButton, tb_openTemplateButton, tb_menuButton,
            tb_downButton, tb_upButton;
    private ProgressBar blockScreenProgressBar;
    private TextView tb_title, tb_description, blockScreenText, blockScreenNote, noCategoriesNote;
    private View blockScreenBackground;
    private RecyclerView categoriesList;
    private FrameLayout adContainer;

    /**
     * Toolbar mode 1 means nothing is selected, 2 means one category is selected, and 3 means
     * several are selected. Mode 0 only hides the help button and leaves the other buttons as they
     * are. Change it through setToolbarMod.
     */
    public short currentToolbarMod = 1;
    /**
     * Passed by reference to the list adapter and the move dialog's adapter. It is cleared and
     * refilled in place and never reassigned, so every holder sees the current selection.
     */
    public ArrayList<Integer> selectedCategories = new ArrayList<>();

    /**
     * Each flag is true while its dialog is open and is reset in that dialog's dismiss listener.
     * The flags are saved with the instance state so open dialogs are rebuilt after a
     * configuration change.
     */
    private boolean moveCategoriesDialogActive, helpDialogActive, helpDialogGotItChecked, deleteCategoryDialogActive,
            selectCategoryTypeDialogIsActive;
    public int moveCategoriesActiveParent_id = Const.NO_PARENT_CATEGORY_ID, donateDialogSeekBarPosition = 4;

    private String AD_UNIT_ID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        // Получаем объект для работы с БД
        dbHelper = new DatabaseHelper(this);

        // Получаем доступ к настройкам
        appPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);

        // Получаем переданные в Активность данные
        campaign_id = this.getIntent().getIntExtra("extra_campaign_id", -1);

        // Получаем доступ к элементам тулбара
        tb_backButton = (ImageButton) findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);
        tb_logoButton = (ImageButton) findViewById(R.id.tb_logoButton);
        tb_title = (TextView) findViewById(R.id.tb_title);
        tb_description = (TextView) findViewById(R.id.tb_description);
        tb_editButton = (ImageButton) findViewById(R.id.tb_editButton);
        Tools.setButtonAnimation(this, tb_editButton);
        tb_deleteButton = (ImageButton) findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);
        tb_cancelButton = (ImageButton) findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);
        tb_storyNotesButton = (ImageButton) findViewById(R.id.tb_storyNotesButton);
        Tools.setButtonAnimation(this, tb_storyNotesButton);
        tb_donateButton = (ImageButton) findViewById(R.id.tb_donateButton);
        Tools.setButtonAnimation(this, tb_donateButton);
        tb_addButton = (ImageButton) findViewById(R.id.tb_addButton);
        Tools.setButtonAnimation(this, tb_addButton);
        tb_openTemplateButton = (ImageButton) findViewById(R.id.tb_openTemplateButton);
        Tools.setButtonAnimation(this, tb_openTemplateButton);
        tb_menuButton = (ImageButton) findViewById(R.id.tb_menuButton);
        Tools.setButtonAnimation(this, tb_menuButton);
        tb_downButton = (ImageButton) findViewById(R.id.tb_downButton);
        Tools.setButtonAnimation(this, tb_downButton);
        tb_upButton = (ImageButton) findViewById(R.id.tb_upButton);
        Tools.setButtonAnimation(this, tb_upButton);

        // Получаем доступ к элементам блокировочного экрана
        blockScreenProgressBar = (ProgressBar) findViewById(R.id.blockScreenProgressBar);
        blockScreenProgressBar.setVisibility(View.GONE);
        blockScreenText = (TextView) findViewById(R.id.blockScreenText);
        blockScreenText.setVisibility(View.GONE);
        blockScreenNote = (TextView) findViewById(R.id.blockScreenNote);
        blockScreenNote.setVisibility(View.GONE);
        blockScreenBackground = findViewById(R.id.blockScreenBackground);
        blockScreenBackground.setVisibility(View.GONE);

        // Получаем доступ к элементам экрана Активности
        helpButton = (ImageButton) findViewById(R.id.helpButton);
        Tools.setButtonAnimation(this, helpButton);
        categoriesList = (RecyclerView) findViewById(R.id.categoriesList);
        noCategoriesNote = (TextView) findViewById(R.id.noCategoriesNote);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);

        // Устанавливаем минимальную высоту для элемента, который будет отображаться, если в категории не будет содержимого
        noCategoriesNote.setMinHeight(((int) (getResources().getDimension(R.dimen.container_item_icon_size) +
                2 * getResources().getDimension(R.dimen.container_item_padding_TB))));

        // Устанавливаем данные в элементы тулбара
        setToolbarHeader();
        // currentToolbarMod already starts at 1, so this call does not touch the help button,
        // which is set from the preferences just below. It still clears the selection and shows
        // the mode-1 buttons.
        setToolbarMod((short) 1);

        // Определяем, нужно ли показывать иконку для вызова диалога помощи
        if (!appPreferences.getBoolean("showCategoriesListHelp", true)) {
            // Настройки свидетельствуют о том, что иконку показывать не нужно
            helpButton.setVisibility(View.GONE);
        } else {
            // Настройки свидетельствуют о том, что иконку показывать нужно
            helpButton.setVisibility(View.VISIBLE);
        }



        // =============== УСТАНОВКА СЛУШАТЕЛЕЙ ===================

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHelpDialog(false);
            }
        });

        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tb_storyNotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CategoriesActivity.this, StoryNotesActivity.class);
                intent.putExtra("extra_campaign_id", campaign_id);
                startActivity(intent);
            }
        });

        tb_donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Вызываем диалог для отправки разработчику запроса на покупку
                new DonateDialog(CategoriesActivity.this).callDialog();
            }
        });

        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectCategoryTypeDialog();
            }
        });

        tb_openTemplateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CategoriesActivity.this, CategoryTemplatesActivity.class);
                intent.putExtra("extra_campaign_id", campaign_id);
                intent.putExtra("extra_parent_category_id", getActiveParentCategory_id());
                // The result is handled in onActivityResult under code
                // ACTIVITY_REQUEST_SELECT_CATEGORIES_TEMPLATES.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_SELECT_CATEGORIES_TEMPLATES);
            }
        });

        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Переводим тулбар в режим 1
                setToolbarMod((short) 1);
                // Обновляем список категорий по текущей родительской категории
                updateCategoriesList();
            }
        });

        tb_editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Вызываем Активность, на которой будет редактироваться выбранная категория
                Intent intent = new Intent(CategoriesActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_EDIT);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CATEGORY);
                // The edit button is visible only in mode 2, so exactly one ID is selected here.
                // The result comes back under code ACTIVITY_REQUEST_EDIT_CATEGORY.
                intent.putExtra("extra_container_id", selectedCategories.get(0));
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_EDIT_CATEGORY);
            }
        });

        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteCategoryDialog();
            }
        });

        tb_downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveSelectedCategoriesDown();
            }
        });

        tb_upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveSelectedCategoriesUp();
            }
        });

        tb_menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(view);
            }
        });


        // ====================================================
        categoriesList.setLayoutManager(new LinearLayoutManager(this));

        // Заполняем список категорий
        setCategoriesList();

        // Определяем идентификатор рекламного модуля AdMob
        AD_UNIT_ID = getString(R.string.ads_CategoriesActivity_id);
        // Вызываем метод, проверяющий надо ли вообще показывать рекламу. При необходимости вызывает показ рекламы
        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("activeParentCategory_id", activeParentCategory_id);
        outState.putShort("currentToolbarMod", currentToolbarMod);
        outState.putIntegerArrayList("selectedCategories", selectedCategories);

        outState.putInt("moveCategoriesActiveParent_id", moveCategoriesActiveParent_id);
        outState.putBoolean("moveCategoriesDialogActive", moveCategoriesDialogActive);

        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);
        outState.putBoolean("deleteCategoryDialogActive", deleteCategoryDialogActive);
        outState.putBoolean("selectCategoryTypeDialogIsActive", selectCategoryTypeDialogIsActive);

        outState.putBoolean("donateDialogActive", donateDialogActive);
        outState.putInt("donateDialogSeekBarPosition", donateDialogSeekBarPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Вызываем метод, проверяющий надо ли вообще показывать рекламу. При необходимости вызывает показ рекламы
        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);

        // onCreate has already built the header and list for the top level. The saved parent ID
        // replaces that here, and the header is redrawn before the list is refreshed.
        activeParentCategory_id = savedInstanceState.getInt("activeParentCategory_id");
        setToolbarHeader();

        // The selection is restored before the toolbar mode and the dialogs, because the delete
        // dialog and the move dialog's adapter read selectedCategories when they are built. A
        // missing or empty saved list leaves the current selection as it is.
        if (savedInstanceState.getIntegerArrayList("selectedCategories") != null &&
                savedInstanceState.getIntegerArrayList("selectedCategories").size() > 0) {
            selectedCategories.clear();
            selectedCategories.addAll(savedInstanceState.getIntegerArrayList("selectedCategories"));
        }

        // Устанавливаем последний мод тулбара
        setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));
        // Обновляем список категорий по текущей родительской категории
        updateCategoriesList();

        if (savedInstanceState.getBoolean("helpDialogActive")) {
            // До поворота была активна диалог с подсказками. Воссоздаём его
            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
        }

        if (savedInstanceState.getBoolean("moveCategoriesDialogActive")) {
            // До поворота был активен диалог перемещения категорий. Воссоздаём его
            moveCategoriesActiveParent_id = savedInstanceState.getInt("moveCategoriesActiveParent_id");
            showMoveCategoriesDialog();
        }

        if (savedInstanceState.getBoolean("deleteCategoryDialogActive")) {
            // До поворота был активен диалог удаления категорий. Воссоздаём его
            showDeleteCategoryDialog();
        }

        if (savedInstanceState.getBoolean("selectCategoryTypeDialogIsActive")) {
            // До поворота был активен диалог выбора типа добавляемой категории. Воссоздаём его
            showSelectCategoryTypeDialog();
        }

        // Если до поворота был активен диалог отправки запроса на покупку, то восстанавливаем его
        if (savedInstanceState.getBoolean("donateDialogActive")) {
            // The flag and seek bar position are set before DonateDialog is created, so they
            // already hold the saved values when it opens.
            donateDialogActive = true;
            // Получаем позицию seekBar в диалоге до поворота устройства
            donateDialogSeekBarPosition = savedInstanceState.getInt("donateDialogSeekBarPosition");
            // Вызываем диалог для отправки разработчику запроса на покупку. Диалог восстанавливает состояние
            new DonateDialog(CategoriesActivity.this).callDialog();
        }
    }


    private void showSelectCategoryTypeDialog() {

        // Устанавливаем, что диалог был вызван
        selectCategoryTypeDialogIsActive = true;

        // Получаем вью из файла разметки диалога
        View promptsView = LayoutInflater.from(this).inflate(R.layout.alert_chose_category_type, null);

        LinearLayout categoryButton = (LinearLayout) promptsView.findViewById(R.id.categoryButton);
        Tools.setContainerAnimation(CategoriesActivity.this, categoryButton);
        LinearLayout categoryContainerButton = (LinearLayout) promptsView.findViewById(R.id.categoryContainerButton);
        Tools.setContainerAnimation(CategoriesActivity.this, categoryContainerButton);


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(promptsView)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Устанавливаем, что диалог был закрыт
                        selectCategoryTypeDialogIsActive = false;
                    }
                });
        final AlertDialog dialog = dialogBuilder.create();


        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CategoriesActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CATEGORY);
                intent.putExtra("extra_campaign_id", campaign_id);
                intent.putExtra("extra_parent_category_id", getActiveParentCategory_id());
                intent.putExtra("extra_category_type", Const.CATEGORY_TYPE_CATEGORY);
                // Creation mode with request code ACTIVITY_REQUEST_CREATE_CATEGORY, so
                // onActivityResult animates the new category. The two buttons differ only in
                // extra_category_type.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_CATEGORY);

                // Закрываем диалог, так как объявление категории было вызвано
                dialog.dismiss();
            }
        });
        categoryContainerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CategoriesActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CATEGORY);
                intent.putExtra("extra_campaign_id", campaign_id);
                intent.putExtra("extra_parent_category_id", getActiveParentCategory_id());
                intent.putExtra("extra_category_type", Const.CATEGORY_TYPE_CONTAINER);
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_CATEGORY);

                // Закрываем диалог, так как объявление категории вызвано
                dialog.dismiss();
            }
        });


        // Показываем диалог
        dialog.show();
    }

    private void showMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.inflate(R.menu.menu_activity_categories);

        // Устанавливаем слушатель нажатий на пункты меню
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();

                // Copies the type, name, description, icon and colours of every selected category
                // into new template rows, leaving the category itself unchanged. With an empty
                // selection nothing is created and no toast appears.
                if (itemId == R.id.action_save_as_template) {
                    // Сохраняем выбранную категорию как шаблон
                    for (int i = 0; i < selectedCategories.size(); i++) {
                        // Получаем информацию о заполнении выбранной категории
                        Category category = dbHelper.getCategory(selectedCategories.get(i));
                        // Создаём в БД новую категорию-шаблон
                        dbHelper.createCategory(
                                Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID,
                                Const.NO_PARENT_CATEGORY_ID,
                                category.getCategoryType(),
                                category.getName(),
                                category.getDescription(),
                                category.getIcon_id(),
                                category.getIconType(),
                                category.getIconColor(),
                                category.getNameColor(),
                                category.getDescriptionColor(),
                                0
                        );
                    }
                    // Показываем соответствующее сообщение
                    if (selectedCategories.size() == 1) {
                        Toast.makeText(CategoriesActivity.this, getString(R.string.toast_category_added_to_templates), Toast.LENGTH_SHORT).show();
                    } else if (selectedCategories.size() > 1) {
                        Toast.makeText(CategoriesActivity.this, getString(R.string.toast_categories_added_to_templates), Toast.LENGTH_SHORT).show();
                    }
                    // Переводим тулбар в режим 1
                    setToolbarMod((short) 1);
                    // Обновляем список категорий по текущей родительской категории
                    updateCategoriesList();
                    return true;
                }

                if (itemId == R.id.action_move_category) {
                    showMoveCategoriesDialog();
                    return true;
                }

                return false;
            }
        });

        // Отображаем меню
        popupMenu.show();
    }

    private void showMoveCategoriesDialog() {
        // Проставляем, что диалог открыт
        moveCategoriesDialogActive = true;

        // Получаем вью из файла разметки диалога
        View promptsView = LayoutInflater.from(this).inflate(R.layout.item_alert_categories_for_move_categories_list, null);

        // Определяем элементы управления экрана категорий
        final ImageButton alert_tb_backButton = (ImageButton) promptsView.findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, alert_tb_backButton);
        ImageButton alert_tb_logoButton = (ImageButton) promptsView.findViewById(R.id.tb_logoButton);
        TextView alert_tb_title = (TextView) promptsView.findViewById(R.id.tb_title);
        TextView alert_tb_description = (TextView) promptsView.findViewById(R.id.tb_description);
        Button moveButton = (Button) promptsView.findViewById(R.id.moveButton);
        Tools.setButtonAnimation(this, moveButton);
        TextView alert_noCategoriesNote = (TextView) promptsView.findViewById(R.id.noCategoriesNote);
        // Устанавливаем минимальную высоту для элемента, который будет отображаться, если в категории не будет содержимого
        alert_noCategoriesNote.setMinHeight(((int) (getResources().getDimension(R.dimen.container_item_icon_size) +
                2 * getResources().getDimension(R.dimen.container_item_padding_TB))));
        RecyclerView alert_categoriesList = (RecyclerView) promptsView.findViewById(R.id.categoriesList);
        alert_categoriesList.setLayoutManager(new LinearLayoutManager(this));


        // Инициализируем диалог для выбора категории, в которую будет перемещена текущая категория
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(promptsView)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        moveCategoriesDialogActive = false;
                        moveCategoriesActiveParent_id = Const.NO_PARENT_CATEGORY_ID;
                    }
                })
                .setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        // The adapter gets the live selection and the dialog itself, and starts at the level
        // currently shown on screen.
        final CategoriesListForMoveCategoriesAdapter adapter = new CategoriesListForMoveCategoriesAdapter(this,
                campaign_id, getActiveParentCategory_id(), dbHelper, selectedCategories, dialog, alert_noCategoriesNote,
                moveButton, alert_tb_logoButton, alert_tb_title, alert_tb_description);
        alert_categoriesList.setAdapter(adapter);
        dialog.show();

        alert_tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the top level, back closes the dialog. Deeper, it steps up to the parent of
                // the adapter's current level.
                if (adapter.getActiveParentCategory_id() == Const.NO_PARENT_CATEGORY_ID) {
                    // Закрываем диалог
                    dialog.dismiss();
                } else {
                    // Устанавливаем в адрес неактивной родительской категории адрес родительской категории, во вложенности которой мы находимся
                    adapter.setActiveParentCategory_id(dbHelper.getCategory(adapter.getActiveParentCategory_id()).getParentCategory_id());
                    // Обновляем данные
                    adapter.updateData();
                }
            }
        });

        // Привязываем слушателя нажатий к диалогу, чтобы обрабатывать нажатия на кнопку "Назад" на смартфоне
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of a back key press that was not cancelled is handled, so one
                // press moves up one level. Returning true keeps the dialog from closing on back
                // by default.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    // Нажата кнопка "Назад" на смартфоне. Вызываем нажатие на кнопку "Назад" на тулбаре диалога
                    alert_tb_backButton.callOnClick();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Changes only the level shown and leaves the selection and toolbar mode as they are.
     */
    public void changeActiveCategoryParent(int activeParentCategory_id) {
        // Меняем активный родительский адрес на новый
        this.activeParentCategory_id = activeParentCategory_id;
        // Меняем наименование на тулбаре
        setToolbarHeader();

        // Обновляем данные в списке категорий
        updateCategoriesList();
    }

    public int getActiveParentCategory_id() {
        return activeParentCategory_id;
    }

    private void setToolbarHeader() {
        // Определяем данные для вывода в хедере экрана
        Container category;
        // getCampaign and getCategory both yield a Container, so the header code below works for
        // either level.
        if (getActiveParentCategory_id() == Const.NO_PARENT_CATEGORY_ID) {
            // Устанавливаем данные для самого верхнего уровня (при этом, кампания тоже является категорией)
            category = dbHelper.getCampaign(campaign_id);
        } else {
            // Получаем информацию о текущей родительской категории
            category = dbHelper.getCategory(getActiveParentCategory_id());
        }
        // Заполняем данные на тулбаре
        // Устанавливаем иконку
        Tools.setContainerIcon(this, tb_logoButton, category, dbHelper);
        // Устанавливаем название
        tb_title.setText(category.getName());
        // Устанавливаем цвет названия
        Tools.setTextColor(this, tb_title, category.getNameColor());
        String description = category.getDescription();
        // Проверяем, есть ли у группы описание
        if (description.length() > 0) {
            // Есть описание. Делаем поле видимым, заполняем его и подкрашиваем
            tb_description.setVisibility(View.VISIBLE);
            tb_description.setText(description);
            Tools.setTextColor(this, tb_description, category.getDescriptionColor());
        } else {
            // Описания нет. Делаем поле невидимым
            tb_description.setVisibility(View.GONE);
        }
    }

    /**
     * The argument only sets the starting state of the "got it" checkbox. Restoration passes the
     * saved state.
     */
    private void showHelpDialog(boolean showDialogAgain) {
        // Устанавливаем, что диалог был вызван
        helpDialogActive = true;
        // Устанавливает состояние чекбокса диалога
        helpDialogGotItChecked = showDialogAgain;
        // Получаем вью из файла разметки диалога
        View promptsView = LayoutInflater.from(this).inflate(R.layout.help_categories, null);
        final CheckBox checkBox = (CheckBox) promptsView.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(showDialogAgain);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                helpDialogGotItChecked = checked;
            }
        });
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(promptsView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The choice is stored only when OK is pressed with the box checked.
                        // Closing the dialog any other way keeps the help button.
                        if (checkBox.isChecked()) {
                            // Пользователь принял решение больше не показывать диалог
                            // Убираем кнопку вызова подсказки
                            helpButton.setVisibility(View.GONE);
                            // Заносим данные в настройки
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showCategoriesListHelp", false);
                            editor.apply();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Устанавливаем, что диалог был закрыт
                        helpDialogActive = false;
                        // Сбрасываем сохранённое значение чекбокса
                        helpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void showDeleteCategoryDialog() {
        deleteCategoryDialogActive = true;
        // message stays null when the selected categories hold nothing, and the dialog then shows
        // only the title.
        String title, message = null;
        // Проверяем, сколько категорий выбрано
        if (selectedCategories.size() == 1) {
            // Выбрана одна категория для удаления
            // Формируем заголовок сообщения
            title = getString(R.string.alert_delete_category_title);
            // Проверяем, есть ли в выбранной категории элементы, которые так же будут удалены
            if ((dbHelper.getCategories(campaign_id, selectedCategories.get(0))).length +
                    (dbHelper.getSubjects(selectedCategories.get(0), (short) 0)).length > 0) {
                // В категории есть элементы, которые будут удалены вместе с ней.
                // Формируем сообщение об этом
                message = getString(R.string.alert_delete_category_message);
            }
        } else {
            // Выбрано больше одной категории для удаления
            // Формируем заголовок сообщения
            title = getString(R.string.alert_delete_categories_title) + " (" + selectedCategories.size() + ")";
            // Проверяем, есть ли в выбранных категориях элементы, которые так же будут удалены
            int container_counter = 0;
            int subject_counter = 0;
            // The counters only decide whether to warn, so the loop stops at the first category
            // that has content.
            for (int i = 0; i < selectedCategories.size(); i++) {
                container_counter += (dbHelper.getCategories(campaign_id, selectedCategories.get(i))).length;
                subject_counter += (dbHelper.getSubjects(selectedCategories.get(i), (short) 0)).length;
                if (container_counter + subject_counter > 0) {
                    // В категориях есть элементы, которые будут удалены вместе с ними.
                    // Формируем сообщение об этом
                    message = getString(R.string.alert_delete_categories_message);
                    break;
                }

            }
        }

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Отмена удаления
                    }
                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Удаляем выбранные категории
                        for (int j = 0; j < selectedCategories.size(); j++) {
                            // Each selected category is deleted in turn. Mode 1 afterwards clears
                            // the selection.
                            dbHelper.deleteCategory(selectedCategories.get(j), CategoriesActivity.this);
                        }
                        // Переводим тулбар в режим 1
                        setToolbarMod((short) 1);
                        // Обновляем список категорий по текущей родительской категории
                        updateCategoriesList();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        deleteCategoryDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Builds a new adapter each time and replaces any existing one. updateCategoriesList reuses
     * the current adapter instead.
     */
    private void setCategoriesList() {
        // Проверяем, есть ли содержимое список категорий. Если нет, то показываем сообщение об этом
        if ((dbHelper.getCategories(campaign_id, activeParentCategory_id)).length == 0) {
            noCategoriesNote.setVisibility(View.VISIBLE);
        } else {
            noCategoriesNote.setVisibility(View.GONE);
        }
        CategoriesListAdapter adapter = new CategoriesListAdapter(this, campaign_id, dbHelper, selectedCategories);
        categoriesList.setAdapter(adapter);
    }

    public void updateCategoriesList() {
        // Проверяем, есть ли содержимое список категорий. Если нет, то показываем сообщение об этом
        if ((dbHelper.getCategories(campaign_id, activeParentCategory_id)).length == 0) {
            noCategoriesNote.setVisibility(View.VISIBLE);
        } else {
            noCategoriesNote.setVisibility(View.GONE);
        }
        // Если адаптер списка категорий не создан, то создаём его и выходим
        if (categoriesList.getAdapter() == null) {
            setCategoriesList();
            return;
        }
        // Получаем адаптер
        CategoriesListAdapter adapter = (CategoriesListAdapter) categoriesList.getAdapter();
        // Вызываем метод обновления данных
        adapter.updateData();
    }

    public void setToolbarMod(short mod) {
        // При переходе в режим 0 или выходе из него устанавливаем видимость кнопки вызова подсказки
        if (currentToolbarMod != 0 && mod == 0) {
            // Ранее режим отличался, а теперь стал 0. Убираем кнопку вызова подсказки
            if (helpButton.getVisibility() == View.VISIBLE) {
                helpButton.setVisibility(View.GONE);
            }
        } else if (currentToolbarMod == 0 && mod != 0) {
            // Ранее режим был 0, а теперь стал отличным от 0. Показываем кнопку вызова подсказки (если разрешено)
            if (!appPreferences.getBoolean("showCategoriesListHelp", true)) {
                // Настройки свидетельствуют о том, что иконку показывать не нужно
                helpButton.setVisibility(View.GONE);
            } else {
                // Настройки свидетельствуют о том, что иконку показывать нужно
                helpButton.setVisibility(View.VISIBLE);
            }
        }
        // Устанавливаем значения текущего мода тулбара
        currentToolbarMod = mod;

        // Any mode other than 0 to 3 is stored but changes no buttons.
        switch (mod) {
            case 0:
                break;
            case 1:
                // Обычный режим. Ничего не выбрано
                // Очищаем массив с идентификаторами выбранных категорий
                selectedCategories.clear();
                // Устанавливаем видимость иконок
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.VISIBLE);
                tb_storyNotesButton.setVisibility(View.VISIBLE);
                tb_addButton.setVisibility(View.VISIBLE);
                tb_openTemplateButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                break;
            case 2:
                // Режим, при котором выбрана одна категория
                // Устанавливаем видимость иконок
                tb_editButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_donateButton.setVisibility(View.GONE);
                tb_storyNotesButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.GONE);
                tb_openTemplateButton.setVisibility(View.GONE);
                tb_menuButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
                tb_upButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Режим, при котором выбрано несколько категорий
                // Устанавливаем видимость иконок
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_donateButton.setVisibility(View.GONE);
                tb_storyNotesButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.GONE);
                tb_openTemplateButton.setVisibility(View.GONE);
                tb_menuButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
                tb_upButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Moves every selected sibling one place toward the end of the list, which means lower
     * priority. Example: siblings A, B, C, D with priorities 4, 3, 2, 1 and B and D selected end
     * as A, C, B, D, rewritten as 4, 3, 2, 1.
     */
    private void moveSelectedCategoriesDown() {
        // Формируем список всех категорий-детей для текущей выбранной родительской категории
        Category[] allCategories = dbHelper.getCategories(campaign_id, getActiveParentCategory_id()); // Все категории-дети для текущей родительской категории
        Category[] selectedCategoriesForSorting = new Category[selectedCategories.size()]; // Выбранные категории для перестановки

        // Заполняем массив
        for (int i = 0; i < selectedCategories.size(); i++) {
            selectedCategoriesForSorting[i] = dbHelper.getCategory(selectedCategories.get(i));
        }

        // Сортируем массив
        for (int i = selectedCategoriesForSorting.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                // Если текущий приоритет больше следующего
                if (selectedCategoriesForSorting[j].getOrderPriority() > selectedCategoriesForSorting[j + 1].getOrderPriority()) {
                    // Производим смену мест
                    Category category = selectedCategoriesForSorting[j];
                    selectedCategoriesForSorting[j] = selectedCategoriesForSorting[j + 1];
                    selectedCategoriesForSorting[j + 1] = category;
                }
            }
        }

        int idOfPreviousElement = -1;
        for (int i = 0; i  < selectedCategories.size(); i++) {
            // Проверяем, не последний ли эелемент в массиве (не тот ли это, который перемещать в данном случае уже не надо)
            if (selectedCategoriesForSorting[i].getId() == allCategories[allCategories.length - 1].getId()) {
                // Запоминаем идентификатор стоящего на последнем месте элемента
                idOfPreviousElement = selectedCategoriesForSorting[i].getId();
            } else {
                for (int j = 0; j < allCategories.length; j++) {
                    if (allCategories[j].getId() == selectedCategoriesForSorting[i].getId()) {
                        if (idOfPreviousElement != -1) {
                            // У элемента есть предшествующий (уже перемещенный)
                            // Проверяем, не последний ли j (не уперлись ли в последний элемент). Если не последний и если следующий элемент для j-того не стал прошлым, то искомый элемент меняем с next
                            if (j != allCategories.length - 1 && allCategories[j + 1].getId() == idOfPreviousElement) {
                                // Следующий элемент является предшествующим. Искомый элемент в данном случае перемещать не надо, так как его предок стоит на своем месте
                                // Устанавливаем текущий элемент в качестве предшествующего
                                idOfPreviousElement = selectedCategoriesForSorting[i].getId();
                                break;
                            }
                        }
                        // Swap with the next sibling, then break so the item moves exactly one
                        // place. Resetting the anchor means a later selected item stays only if
                        // the one below it also stayed.
                        Category category = allCategories[j + 1];
                        allCategories[j + 1] = allCategories[j];
                        allCategories[j] = category;
                        // Сбрасываем предшествующий id, так как элемент в данном случае был перемещен
                        idOfPreviousElement = -1;
                        break;
                    }
                }
            }
        }

        // Проставляем приоритеты для категорий
        dbHelper.getWritableDatabase().beginTransaction();
        // All siblings are renumbered from length down to 1 in array order, not just the moved
        // ones, so old gaps or ties in priority disappear. With 4 siblings, index 0 gets 4 and
        // index 3 gets 1.
        for (int i = 0; i < allCategories.length; i++) {
            dbHelper.setCategoryOrderPriority(allCategories[i].getId(), allCategories.length - i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        // Обновляем список категорий
        updateCategoriesList();
    }

    /**
     * The same as moveSelectedCategoriesDown, but toward the top. Example: A, B, C, D (4, 3, 2, 1)
     * with A and C selected. A is already first and stays, and C swaps with B, giving A, C, B, D.
     */
    private void moveSelectedCategoriesUp() {
        // Формируем список всех категорий-детей для текущей выбранной родительской категории
        Category[] allCategories = dbHelper.getCategories(campaign_id, getActiveParentCategory_id()); // Все категории-дети для текущей родительской категории
        Category[] selectedCategoriesForSorting = new Category[selectedCategories.size()]; // Выбранные категории для перестановки

        // Заполняем массив
        for (int i = 0; i < selectedCategories.size(); i++) {
            selectedCategoriesForSorting[i] = dbHelper.getCategory(selectedCategories.get(i));
        }

        // Сортируем массив
        for (int i = selectedCategoriesForSorting.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                // Если текущий приоритет меньше следующего
                if (selectedCategoriesForSorting[j].getOrderPriority() < selectedCategoriesForSorting[j + 1].getOrderPriority()) {
                    // Производим смену мест
                    Category category = selectedCategoriesForSorting[j];
                    selectedCategoriesForSorting[j] = selectedCategoriesForSorting[j + 1];
                    selectedCategoriesForSorting[j + 1] = category;
                }
            }
        }

        int idOfPreviousElement = -1;
        for (int i = 0; i  < selectedCategories.size(); i++) {
            // Проверяем, не стоит ли элемент уже на своём месте в начале массива (тогда перемещать его не надо)
            if (selectedCategoriesForSorting[i].getId() == allCategories[i].getId()) {
                // Запоминаем идентификатор этого элемента
                idOfPreviousElement = selectedCategoriesForSorting[i].getId();
            } else {
                for (int j = 0; j < allCategories.length; j++) {
                    if (allCategories[j].getId() == selectedCategoriesForSorting[i].getId()) {
                        if (idOfPreviousElement != -1) {
                            // У элемента есть предшествующий (уже перемещенный)
                            // Проверяем, не последний ли j (не уперлись ли в последний элемент). Если не последний и если следующий элемент для j-того не стал прошлым, то искомый элемент меняем с previous
                            if (j != allCategories.length - 1 && allCategories[j + 1].getId() == idOfPreviousElement) {
                                // Следующий элемент является предшествующим. Искомый элемент в данном случае перемещать не надо
                                // Устанавливаем текущий элемент в качестве предшествующего
                                idOfPreviousElement = selectedCategoriesForSorting[i].getId();
                                break;
                            }
                        }
                        // Given that ordering, j is at least 1 here, because an item at index 0 is
                        // caught by the check above. Swap with the previous sibling and move
                        // exactly one place.
                        Category category = allCategories[j - 1];
                        allCategories[j - 1] = allCategories[j];
                        allCategories[j] = category;
                        // Сбрасываем предшествующий id, так как элемент в данном случае был перемещен
                        idOfPreviousElement = -1;
                        break;
                    }
                }
            }
        }

        // Проставляем приоритеты для категорий
        dbHelper.getWritableDatabase().beginTransaction();
        // Same renumbering as when moving down: index 0 gets the highest priority, equal to the
        // number of siblings.
        for (int i = 0; i < allCategories.length; i++) {
            dbHelper.setCategoryOrderPriority(allCategories[i].getId(), allCategories.length - i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        // Обновляем список категорий
        updateCategoriesList();
    }


    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK change nothing, so a selection made before leaving survives.
        if (resultCode == RESULT_OK) {
            // Активность вернула положительный результат
            if (requestCode == Const.ACTIVITY_REQUEST_CREATE_CATEGORY && data != null) {
                // Пришёл код возврата от Активности управления категорией в режиме создания
                try {
                    // Обновляем список категорий по текущей родительской группе
                    setCategoriesList();
                    // Вызываем плавное появление добавленной категории
                    CategoriesListAdapter adapter = (CategoriesListAdapter) categoriesList.getAdapter();
                    adapter.animateContainerAppearance(data.getIntExtra("extra_category_id", -1));
                } catch (Exception e) {
                    setCategoriesList();
                    e.printStackTrace();
                }
            } else if (requestCode == Const.ACTIVITY_REQUEST_EDIT_CATEGORY) {
                // Пришёл код возврата от Активности управления категорией в режиме редактирования
                // Переводим тулбар в режим 1
                setToolbarMod((short) 1);
                // Обновляем список категорий по текущей родительской категории
                updateCategoriesList();
            } else if (requestCode == Const.ACTIVITY_REQUEST_SELECT_CATEGORIES_TEMPLATES) {
                // Возврат из Активности шаблонов категорий
                // Переводим тулбар в режим 1
                setToolbarMod((short) 1);
                // Обновляем список категорий по текущей родительской категории
                updateCategoriesList();
                // Вызываем плавное появление добавленных категорий.
                try {
                    // Получаем список категорий, которые были добавлены при помощи шаблона
                    int[] categories_ids = data.getIntArrayExtra("extra_categories_ids");
                    CategoriesListAdapter adapter = (CategoriesListAdapter) categoriesList.getAdapter();
                    adapter.animateContainersAppearance(categories_ids);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Переводим тулбар в режим 1
                setToolbarMod((short) 1);
                // Обновляем список категорий по текущей родительской категории
                updateCategoriesList();
            }
        }
    }

    /**
     * While the screen is blocked, onBackPressed does nothing.
     */
    public void showBlockScreen(boolean status, String textForProgressMessage, String textForNoteMessage) {
        if (status) {
            // Устанавливаем тексты для сообщений о блокировке
            blockScreenText.setText(textForProgressMessage);
            blockScreenNote.setText(textForNoteMessage);

            // Включаем блокировку экрана
            blockScreenProgressBar.setVisibility(View.VISIBLE);
            blockScreenText.setVisibility(View.VISIBLE);
            blockScreenNote.setVisibility(View.VISIBLE);
            blockScreenBackground.setVisibility(View.VISIBLE);
            screenIsBlocked = true;
        } else {
            // Выключаем блокировку экрана
            blockScreenProgressBar.setVisibility(View.GONE);
            blockScreenText.setVisibility(View.GONE);
            blockScreenNote.setVisibility(View.GONE);
            blockScreenBackground.setVisibility(View.GONE);
            screenIsBlocked = false;
        }
    }

    @Override
    protected void onResume() {
        // Вызываем метод, проверяющий надо ли вообще показывать рекламу. При необходимости вызывает показ рекламы
        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);

        super.onResume();
    }

    @Override
    protected void onPause() {
        // The null check covers a container without an ad view.
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Order of handling: a blocked screen ignores back, a selection is cancelled, a nested level
     * goes up one step, and only at the top level does the activity close.
     */
    @Override
    public void onBackPressed() {
        // Проверяем, не блокирован ли экран
        if (screenIsBlocked) {
            return;
        }

        if (selectedCategories.size() > 0) {
            // Происходит выбор сущностей. При нажатии на кнопку назад отменяем выбор
            setToolbarMod((short) 1);
            // Обновляем список категорий по текущей родительской категории
            updateCategoriesList();
        } else {
            if (getActiveParentCategory_id() != Const.NO_PARENT_CATEGORY_ID) {
                // Мы находимся внутри вложенной структуры.
                // Необходимо вернуться на уровень вложенности выше
                changeActiveCategoryParent(dbHelper.getCategory(getActiveParentCategory_id()).getParentCategory_id());
            } else {
                // Находимся на самом верхнем уровне вложенности. Возврат на активность, вызывающую CategoriesActivity
                super.onBackPressed();
            }
        }
    }
}
