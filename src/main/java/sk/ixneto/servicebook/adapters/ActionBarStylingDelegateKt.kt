package sk.ixneto.servicebook.adapters
